/*
 * Scans a QR code from the camera preview or from a picked picture and returns the first decoded
 * text to the calling activity. onCreate sets the zxing reader to QR only and stacks a preview
 * surface, a dimming overlay with the scan frame and, if asked, a button that opens an image
 * picker. The camera opens when the surface is created, and again on resume while a surface
 * exists, and closes on pause or when the surface goes. Preview frames and pictures are decoded on
 * worker threads through one synchronized decode, and onScanResult on the UI thread uses the done
 * flag so only the first result counts.
 */
package com.zalnerio.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR code scanner: camera preview frames are decoded with zxing; the text goes back to the caller
 * as extra "result_content" with RESULT_OK. Extras: "scan_frame_width", "scan_frame_height",
 * "scan_frame_top_padding" (px, the frame drawn over the preview) and "is_enable_scan_from_pic"
 * (offers picking a picture to decode).
 */
public class ScannerActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Extra name under which callers read the decoded text.
     */
    public static final String RESULT_CONTENT = "result_content";
    /**
     * Request code for the picture picker, matched again in onActivityResult.
     */
    private static final int REQUEST_PIC = 1;

    /**
     * One reader serves both the camera path and the picture path; decode is synchronized so only
     * one thread uses it at a time.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private SurfaceHolder holder;
    /**
     * True while a worker thread decodes a frame; the worker clears it from its own thread, and
     * volatile makes that visible to the preview callback, which drops new frames until then.
     */
    private volatile boolean decoding;
    /**
     * Set once a result is delivered; after that startCamera and onPreviewFrame return at once and
     * onScanResult ignores later results.
     */
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hints limit the search to QR codes, read byte content as UTF-8, and TRY_HARDER spends
        // more time per image for better detection.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);

        Intent intent = getIntent();
        // Frame size and top offset in pixels for the overlay; the defaults are 600 by 600 at 300
        // from the top.
        int frameW = intent.getIntExtra("scan_frame_width", 600);
        int frameH = intent.getIntExtra("scan_frame_height", 600);
        int frameTop = intent.getIntExtra("scan_frame_top_padding", 300);

        FrameLayout root = new FrameLayout(this);
        SurfaceView surface = new SurfaceView(this);
        root.addView(surface);
        // FrameLayout draws children in the order they are added, so the overlay sits over the
        // preview and the picker button over both.
        root.addView(new FrameView(this, frameW, frameH, frameTop));
        if (intent.getBooleanExtra("is_enable_scan_from_pic", false)) {
            TextView pic = new TextView(this);
            pic.setText("相册");
            pic.setTextColor(Color.WHITE);
            pic.setPadding(40, 40, 40, 40);
            pic.setOnClickListener(v -> {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                // The chosen image comes back through onActivityResult with REQUEST_PIC.
                startActivityForResult(pick, REQUEST_PIC);
            });
            root.addView(pic, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        setContentView(root);
        // Camera setup waits for surfaceCreated, because setPreviewDisplay needs a live surface
        // holder.
        surface.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch holder is still null here and surfaceCreated opens the camera instead;
        // after a pause with the surface still alive, this reopens it.
        if (holder != null) {
            startCamera();
        }
    }

    @Override
    protected void onPause() {
        stopCamera();
        super.onPause();
    }

    private void startCamera() {
        // Makes the calls from onResume and surfaceCreated open the camera only once, and keeps it
        // closed after a result.
        if (camera != null || done) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            // Rotates only the on-screen preview for portrait; the bytes given to onPreviewFrame
            // stay in the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // Any setup failure releases the half-opened camera and leaves camera null, so a later
            // start can try again.
            stopCamera();
        }
    }

    private void stopCamera() {
        if (camera != null) {
            // The callback is removed before stopping so no frame arrives during release; camera
            // is set to null so startCamera may open it again.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing holder keeps onResume from starting a preview on a destroyed surface.
        holder = null;
        stopCamera();
    }

    /** One preview frame (NV21); decoded off the main thread, one frame at a time. */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // The preview keeps sending frames; these are dropped while a decode runs or after a
        // result.
        if (decoding || done || cam == null) {
            return;
        }
        // Size is read before the thread starts, so the worker only uses data and size and never
        // the camera, which may be released by then.
        Camera.Size size = cam.getParameters().getPreviewSize();
        decoding = true;
        new Thread(() -> {
            String text = decodeFrame(data, size.width, size.height);
            // Cleared before the result is posted so the next frame may start a decode; done stops
            // a second delivery.
            decoding = false;
            if (text != null) {
                // onScanResult touches the camera and finishes the activity, so it is posted to
                // the UI thread.
                runOnUiThread(() -> onScanResult(text));
            }
        }).start();
    }

    /** Decodes the luminance (Y) plane of a YUV frame; null when it holds no QR code. */
    public String decodeFrame(byte[] yuv, int width, int height) {
        // The crop rectangle is the whole frame, so a code anywhere in the preview is found, not
        // only inside the drawn frame; the source reads just the first width*height bytes, the Y
        // plane of NV21.
        return decode(new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false));
    }

    /** Decodes a picture; null when it holds no QR code. */
    public String decodeBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // getPixels fills ARGB ints row by row with stride w; a 1000 by 800 bitmap needs 800000
        // ints.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return decode(new RGBLuminanceSource(w, h, pixels));
    }

    /**
     * Every zxing exception, such as no code found or a failed checksum, becomes null; reset runs
     * after each attempt, success or failure, so no state carries into the next decode.
     */
    private synchronized String decode(LuminanceSource source) {
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /** Hands the decoded text back to the caller and closes the scanner. */
    public void onScanResult(String text) {
        // A frame or picture decode that finishes after the first result lands here and is
        // ignored.
        if (done) {
            return;
        }
        done = true;
        stopCamera();
        Intent data = new Intent();
        data.putExtra(RESULT_CONTENT, text);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result without a URI.
        if (requestCode != REQUEST_PIC || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // Reading and decoding the image runs on a worker thread, away from the UI thread.
        new Thread(() -> {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first pass only fills outWidth and outHeight, without allocating pixels.
            opts.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, opts);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // The longer screen side is the target size for down-sampling.
            int max = Math.max(getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels);
            opts.inSampleSize = 1;
            // Doubles the sample size while one more halving still leaves the long side at least
            // the screen's: a 6000 px image on a 2400 px screen gives 6000/2=3000, so 2, then
            // 6000/4=1500, so it stops at 2 and decodes at 3000 px.
            while (Math.max(opts.outWidth, opts.outHeight) / (opts.inSampleSize * 2) >= max) {
                opts.inSampleSize *= 2;
            }
            opts.inJustDecodeBounds = false;
            // A new stream is opened because the bounds pass has read and closed the first one.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, opts);
                // decodeStream returns null for data it cannot read as an image.
                String text = bitmap == null ? null : decodeBitmap(bitmap);
                if (text != null) {
                    runOnUiThread(() -> onScanResult(text));
                }
            } catch (Exception | OutOfMemoryError e) {
                e.printStackTrace();
            }
        }).start();
    }

    /** Dims the preview outside the scan frame and outlines the frame. */
    private static class FrameView extends View {
        /**
         * Frame size and top offset in pixels, as read from the extras.
         */
        private final int frameW, frameH, frameTop;
        private final Paint mask = new Paint();
        private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);

        FrameView(Activity context, int frameW, int frameH, int frameTop) {
            super(context);
            this.frameW = frameW;
            this.frameH = frameH;
            this.frameTop = frameTop;
            // Black at alpha 120 of 255, drawn over the preview outside the frame.
            mask.setColor(Color.argb(120, 0, 0, 0));
            line.setColor(Color.parseColor("#1890FF"));
            line.setStyle(Paint.Style.STROKE);
            line.setStrokeWidth(4);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            // The frame is centred horizontally: a 1080 px wide view with a 600 px frame gives
            // left 240.
            int left = (w - frameW) / 2;
            int bottom = frameTop + frameH;
            // Four mask rectangles cover the strips above, left of, right of and below the frame,
            // so the frame itself stays undimmed; then the outline is stroked 4 px wide.
            canvas.drawRect(0, 0, w, frameTop, mask);
            canvas.drawRect(0, frameTop, left, bottom, mask);
            canvas.drawRect(left + frameW, frameTop, w, bottom, mask);
            canvas.drawRect(0, bottom, w, getHeight(), mask);
            canvas.drawRect(left, frameTop, left + frameW, bottom, line);
        }
    }
}
