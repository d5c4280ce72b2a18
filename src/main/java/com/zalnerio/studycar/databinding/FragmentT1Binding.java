/*
 * Binds the views of the fragment_t1 layout to typed final fields: two RecyclerViews, a WebView,
 * an ImageView, two LinearLayouts and nine TextViews. inflate inflates the layout without
 * attaching it, adds the root to the parent only when asked, and hands the root to bind. bind
 * checks the fifteen required IDs in a fixed order and throws on the first one missing. Otherwise
 * it wraps them all in an immutable instance. The binding only holds references: it sets no
 * adapters and loads no content.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

/**
 * Holds the fifteen child views and the root. Instances are created only by bind through the
 * private constructor.
 */
public final class FragmentT1Binding implements ViewBinding {
    /**
     * Exposed by getRoot typed as LinearLayout, which matches the cast bind applies to the root.
     */
    private final LinearLayout rootView;

    public final ImageView imImg;

    public final LinearLayout layDaan;

    public final LinearLayout layKaodian;

    /**
     * mGvredyXing and rvRecyclerview1 are found but not configured here, so the caller must attach
     * any adapter or layout manager.
     */
    public final RecyclerView mGvredyXing;

    public final RecyclerView rvRecyclerview1;

    public final TextView tvKaodian;

    public final TextView tvText1;

    public final TextView tvText2;

    public final TextView tvText3;

    public final TextView tvText4;

    public final TextView tvTijiao;

    public final TextView tvTitle;

    public final TextView tvType;

    public final TextView tvZhengque;

    public final WebView webview;

    /**
     * The constructor only assigns references and does no validation. bind is what guarantees that
     * none of them is null.
     */
    private FragmentT1Binding(LinearLayout rootView, ImageView imImg, LinearLayout layDaan,
            LinearLayout layKaodian, RecyclerView mGvredyXing, RecyclerView rvRecyclerview1,
            TextView tvKaodian, TextView tvText1, TextView tvText2, TextView tvText3,
            TextView tvText4, TextView tvTijiao, TextView tvTitle, TextView tvType,
            TextView tvZhengque, WebView webview) {
        this.rootView = rootView;
        this.imImg = imImg;
        this.layDaan = layDaan;
        this.layKaodian = layKaodian;
        this.mGvredyXing = mGvredyXing;
        this.rvRecyclerview1 = rvRecyclerview1;
        this.tvKaodian = tvKaodian;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvText4 = tvText4;
        this.tvTijiao = tvTijiao;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvZhengque = tvZhengque;
        this.webview = webview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with no parent gives the root no layout parameters from a container.
     */
    public static FragmentT1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root instead of the parent, and
     * bind searches the correct tree.
     */
    public static FragmentT1Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_t1, parent, false);
        // When attachToParent is true, parent must be non-null, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run over the children of rootView. A rootView that is not a ViewGroup makes the
     * first lookup, im_img, fail and be reported.
     */
    public static FragmentT1Binding bind(View rootView) {
        // On the first missing view, break out and report its ID.
        int id;
        // The order of the checks decides which ID is named when several are absent. For example,
        // if both tv_title and webview are missing, tv_title is reported, because its check comes
        // first.
        missingId: {
            id = R.id.im_img;
            ImageView imImg = ViewBindings.findChildViewById(rootView, id);
            if (imImg == null) {
                break missingId;
            }

            id = R.id.lay_daan;
            LinearLayout layDaan = ViewBindings.findChildViewById(rootView, id);
            if (layDaan == null) {
                break missingId;
            }

            id = R.id.lay_kaodian;
            LinearLayout layKaodian = ViewBindings.findChildViewById(rootView, id);
            if (layKaodian == null) {
                break missingId;
            }

            id = R.id.mGvredy_xing;
            RecyclerView mGvredyXing = ViewBindings.findChildViewById(rootView, id);
            if (mGvredyXing == null) {
                break missingId;
            }

            id = R.id.rv_recyclerview1;
            RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
            if (rvRecyclerview1 == null) {
                break missingId;
            }

            id = R.id.tv_kaodian;
            TextView tvKaodian = ViewBindings.findChildViewById(rootView, id);
            if (tvKaodian == null) {
                break missingId;
            }

            id = R.id.tv_text1;
            TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tv_text2;
            TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tv_text3;
            TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
            if (tvText3 == null) {
                break missingId;
            }

            id = R.id.tv_text4;
            TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
            if (tvText4 == null) {
                break missingId;
            }

            id = R.id.tv_tijiao;
            TextView tvTijiao = ViewBindings.findChildViewById(rootView, id);
            if (tvTijiao == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_zhengque;
            TextView tvZhengque = ViewBindings.findChildViewById(rootView, id);
            if (tvZhengque == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // All fifteen views were found. The cast still throws a ClassCastException if the root
            // is not a LinearLayout.
            return new FragmentT1Binding((LinearLayout) rootView, imImg, layDaan, layKaodian,
                    mGvredyXing, rvRecyclerview1, tvKaodian, tvText1, tvText2, tvText3, tvText4,
                    tvTijiao, tvTitle, tvType, tvZhengque, webview);
        }
        // id still holds the failed lookup's ID, and getResourceName turns it into the full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
