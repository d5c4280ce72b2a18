/*
 * Activity that fetches pictures for its caller and returns local file paths. initArgs reads type
 * and num, and initData at once starts either the camera, writing into a file in cache/photo, or
 * the system content picker. onActivityResult collects the camera file or the picked items and
 * copies content items into cache/photo. It then finishes with the joined paths, or with
 * RESULT_CANCELED when there are none.
 */
package com.zalnerio.studycar.util;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.databinding.ActivityPhotoutilsBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures for the caller: extra "type" "1" takes a photo with the camera, "2" picks from
 * the gallery; "num" is how many may be picked (String or int). The result carries "path", the
 * local file paths joined by ",". Cancelling returns no data.
 */
public class PhotoUtils extends BaseActivity<ActivityPhotoutilsBinding> {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    /**
     * Any type other than "1", including a missing one, takes the gallery path.
     */
    private String type = "2";
    private int num = 1;
    private File photoFile;

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            // String.valueOf turns a missing extra into the text "null", which is not "1", so the
            // gallery opens.
            type = String.valueOf(bundle.get("type"));
            Object n = bundle.get("num");
            try {
                // Parsing the text form accepts both an int 3 and a String "3". A missing value
                // ("null") or a non-numeric one such as "abc" falls back to 1.
                num = Integer.parseInt(String.valueOf(n));
            } catch (NumberFormatException e) {
                num = 1;
            }
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        File dir = new File(getCacheDir(), "photo");
        dir.mkdirs();
        if ("1".equals(type)) {
            // The time stamp gives each capture its own file, so an earlier photo is not
            // overwritten.
            photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            // The authority is the package name plus ".fileprovider". It must match the app's
            // declared FileProvider, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Lets the camera app write into the URI it was given.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Multiple selection is requested only when num > 1; if more items still come back,
            // the copy loop caps them at num.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, num > 1);
            startActivityForResult(intent, REQUEST_GALLERY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            // A length above 0 shows the camera actually wrote the picture; an empty or missing
            // file counts as no result.
            if (requestCode == REQUEST_CAMERA && photoFile != null && photoFile.length() > 0) {
                paths.add(photoFile.getAbsolutePath());
            } else if (requestCode == REQUEST_GALLERY && data != null) {
                List<Uri> uris = new ArrayList<>();
                // A multiple pick arrives in ClipData and a single pick in getData(); ClipData is
                // checked first because it can hold one or more items.
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                // Caps at num: with num 2 and five picked items, only the first two are copied. An
                // item that fails to copy is skipped and is not replaced by a later one.
                for (int i = 0; i < uris.size() && i < num; i++) {
                    String path = copyToCache(uris.get(i), i);
                    if (path != null) {
                        paths.add(path);
                    }
                }
            }
        }
        // Empty when the user cancelled, the camera wrote nothing, or every copy failed, so the
        // caller then gets RESULT_CANCELED with no data.
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("path", TextUtils.join(",", paths)));
        }
        // Finishes in every case, so each launch of this activity ends after one result.
        finish();
    }

    /** Copies a picked picture into cache/photo so the caller gets a plain file path. */
    private String copyToCache(Uri uri, int index) {
        // A file URI already names a local path, so it is returned without copying.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The time plus the index keeps names apart when several items are copied within the same
        // millisecond; the cache/photo directory was created in initData.
        File file = new File(new File(getCacheDir(), "photo"), "PICK_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A null stream gives no path for this item.
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
