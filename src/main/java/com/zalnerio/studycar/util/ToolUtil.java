package com.zalnerio.studycar.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.home.bean.UserInfoBean;

import java.io.File;
import java.math.BigDecimal;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Small UI helpers shared by the screens.
 */
public class ToolUtil {

    // Preset avatars "1".."8"
    private static final int[] AVATARS = {R.mipmap.icon_1, R.mipmap.icon_2, R.mipmap.icon_3, R.mipmap.icon_4,
            R.mipmap.icon_5, R.mipmap.icon_6, R.mipmap.icon_7, R.mipmap.icon_8};
    // Designed text size (px) of each view passed to textSize
    private static final Map<TextView, Float> TEXT_SIZES = new WeakHashMap<>();

    public static void showTip(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads an image: "1".."8" is a preset avatar, a URL is loaded as it is, anything else is a
     * file id on the image server. style 1 = avatar, 2 = picture (different default image).
     */
    public static void setImg(Context context, ImageView view, String url, int style) {
        int def = style == 1 ? R.mipmap.icon_head_default : R.mipmap.icon_quesheng;
        if (url != null && url.matches("[1-8]")) {
            view.setImageResource(AVATARS[Integer.parseInt(url) - 1]);
            return;
        }
        Object model = TextUtils.isEmpty(url) ? null : url.startsWith("http") ? url : AppConfig.Headimgurl + url;
        Glide.with(context).load(model).placeholder(def).error(def).into(view);
    }

    /** Nickname of the signed-in user, "" if none. */
    public static String getCoachName() {
        UserInfoBean bean = AccountInfo.getUserInfoBean();
        if (bean == null || bean.getUser() == null || bean.getUser().getNickName() == null) {
            return "";
        }
        return bean.getUser().getNickName();
    }

    /** Keeps the text at its designed size whatever the system font scale. */
    public static void textSize(TextView view) {
        Float size = TEXT_SIZES.get(view);
        if (size == null) {
            size = view.getTextSize();
            TEXT_SIZES.put(view, size);
        }
        float fontScale = view.getResources().getConfiguration().fontScale;
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / fontScale);
    }

    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(AccountInfo.getToken());
    }

    /** Same as isLogin, but opens the login screen when not signed in. */
    public static boolean toisLogin(Context context) {
        if (isLogin(context)) {
            return true;
        }
        // by name: the login screen reaches the homes, which use this class
        Intent intent = new Intent().setClassName(context, "com.zalnerio.studycar.login.LoginActivity");
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /**
     * Size of a file or a folder (all files below it). unit: 1 B, 2 KB, 3 MB, 4 GB; two decimals.
     */
    public static String getFileOrFilesSize(File file, int unit) {
        double size = sizeOf(file);
        for (int i = 1; i < unit; i++) {
            size /= 1024;
        }
        return String.valueOf(new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Clickable span with its own text and background colours, normal and pressed.
     */
    public abstract static class QMUITouchableSpan extends ClickableSpan {
        private boolean mIsPressed;
        private final int mNormalTextColor;
        private final int mPressedTextColor;
        private final int mNormalBgColor;
        private final int mPressedBgColor;

        public QMUITouchableSpan(int normalTextColor, int pressedTextColor, int normalBgColor, int pressedBgColor) {
            mNormalTextColor = normalTextColor;
            mPressedTextColor = pressedTextColor;
            mNormalBgColor = normalBgColor;
            mPressedBgColor = pressedBgColor;
        }

        public abstract void onSpanClick(View widget);

        @Override
        public void onClick(@NonNull View widget) {
            onSpanClick(widget);
        }

        public void setPressed(boolean isSelected) {
            mIsPressed = isSelected;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
            ds.bgColor = mIsPressed ? mPressedBgColor : mNormalBgColor;
            ds.setUnderlineText(false);
        }
    }
}
