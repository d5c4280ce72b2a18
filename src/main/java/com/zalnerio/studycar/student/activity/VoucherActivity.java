/*
 * Lets the user pick a voucher image and shows it in imImg. Tapping imImg runs paizhao, which asks
 * for camera and media-storage permissions through XXPermissions with PermissionInterceptor.
 * PhotoUtils is started with request code 200 only when the whole set is granted. onActivityResult
 * matches that code, reads the comma-separated "path" extra and shows the first file. A partial
 * grant or a denial shows a toast and opens nothing.
 */
package com.zalnerio.studycar.student.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.databinding.ActivityVoucherBinding;
import com.zalnerio.studycar.util.PermissionInterceptor;
import com.zalnerio.studycar.util.PhotoUtils;

import java.io.File;
import java.util.List;

public class VoucherActivity extends BaseActivity<ActivityVoucherBinding> {
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VoucherActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("上传凭证");
        viewBinding.tvText1.getPaint().setFakeBoldText(true);
        viewBinding.tvText2.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        super.initData();
        // The picker flow starts only from a tap on the image, and the same view later displays
        // the picked file.
        viewBinding.imImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paizhao();
            }
        });
    }
    public void paizhao(){
        // All five permissions go in one request, so the callback's allGranted covers the whole
        // set.
        XXPermissions.with(mContext)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .permission(Manifest.permission.READ_MEDIA_VIDEO)
                .permission(Manifest.permission.READ_MEDIA_AUDIO)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // allGranted is false when at least one of the five was not granted; the
                        // user then gets only a toast, and PhotoUtils is not started.
                        if (!allGranted) {
                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                        }else {
                            // PhotoUtils receives type "2", num "1" and Cropping true; the request
                            // code 200 must match the check in onActivityResult.
                            Intent intent =new Intent(mContext, PhotoUtils.class);
                            intent.putExtra("type","2");
                            intent.putExtra("num","1");
                            intent.putExtra("Cropping",true);

                            startActivityForResult(intent,200);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // doNotAskAgain separates a permanent denial, which the user must undo in
                        // settings, from a denial that can be asked about again.
                        if (doNotAskAgain) {
                            Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("WebActivity", "111111:"+String.valueOf(-1));
        Log.e("WebActivity", "111111:"+requestCode);
        Log.e("WebActivity", "111111:"+resultCode);
        // resultCode is not checked here: any result for request 200 that carries an intent goes
        // on to read the path.
        if (requestCode == 200 ) {
            if(data != null){//是否点击确定按钮
                String path=data.getStringExtra("path");//拿到图片的路径；
                // The path extra can hold several comma-separated paths and only the first is
                // shown, so "a.jpg,b.jpg" displays a.jpg.
                String[] att = path.split(",");//图片路径;
                File file=new File(att[0]);
                viewBinding.imImg.setImageURI(Uri.fromFile(file));
            }
        }
    }
}
