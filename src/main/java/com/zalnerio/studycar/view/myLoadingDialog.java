/*
 * Shows a loading dialog whose content is an animated image loaded with Glide from a drawable
 * resource. The constructors only store the context and optional text. Inflating the layout,
 * finding the image view and sizing the window all happen in init, which onCreate calls on the
 * first show. So the image view is null until the dialog has been shown. The back key cancels the
 * dialog, but touching outside it does not.
 */
package com.zalnerio.studycar.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalnerio.studycar.R;

import java.util.Objects;

public class myLoadingDialog extends Dialog {

    /**
     * Kept because Glide.with in init needs it, and init runs later than the constructor.
     */
    private Context context;
    private String text = "";
    private ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


    public myLoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    public myLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public myLoadingDialog(Context context, String text) {
        super(context);
        this.text = text;
        this.context = context;
    }

    private void init() {
        setCancelable(true);//返回键可以取消
        setCanceledOnTouchOutside(false);//触摸外部不能取消
        setContentView(R.layout.dialog_loading_my1);

        image = findViewById(R.id.image);
        // requireNonNull throws NullPointerException if the dialog has no window. WRAP_CONTENT in
        // both directions makes the window fit the image instead of the default dialog width.
        WindowManager.LayoutParams attributes = Objects.requireNonNull(getWindow()).getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Glide.with(context).load(R.drawable.aa).into(image);

        // Changes to the attributes object take effect on the window only when they are passed
        // back here.
        getWindow().setAttributes(attributes);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {

        super.dismiss();
    }
}
