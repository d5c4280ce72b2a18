/*
 * Binds the fragment_tuiguang layout's three TextViews and one ViewPager to final fields. inflate
 * inflates the layout without attaching it, optionally adds the root to the given parent, and
 * passes the root to bind. bind requires all four IDs, checks them in order, and throws on the
 * first absent one. The ViewPager is only referenced here, and the caller gives it any adapter.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnerio.studycar.R;

/**
 * Instances exist only through bind, which calls the private constructor after every lookup
 * succeeds.
 */
public final class FragmentTuiguangBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvKecheng;

    public final TextView tvShipin;

    public final TextView tvXiazai;

    public final ViewPager viewPager;

    private FragmentTuiguangBinding(LinearLayout rootView, TextView tvKecheng, TextView tvShipin,
            TextView tvXiazai, ViewPager viewPager) {
        this.rootView = rootView;
        this.tvKecheng = tvKecheng;
        this.tvShipin = tvShipin;
        this.tvXiazai = tvXiazai;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTuiguangBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater's own attach flag stays false, so the returned view is the layout root. When
     * attachToParent is true, parent must be non-null for addView.
     */
    public static FragmentTuiguangBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tuiguang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups cover the children of rootView. If rootView is not a ViewGroup, tv_kecheng is
     * reported as missing.
     */
    public static FragmentTuiguangBinding bind(View rootView) {
        // On the first missing view, break out and report its ID.
        int id;
        // id is updated before each lookup, so after a break it names the view that was not found.
        // If tv_shipin and viewPager are both missing, tv_shipin is reported.
        missingId: {
            id = R.id.tv_kecheng;
            TextView tvKecheng = ViewBindings.findChildViewById(rootView, id);
            if (tvKecheng == null) {
                break missingId;
            }

            id = R.id.tv_shipin;
            TextView tvShipin = ViewBindings.findChildViewById(rootView, id);
            if (tvShipin == null) {
                break missingId;
            }

            id = R.id.tv_xiazai;
            TextView tvXiazai = ViewBindings.findChildViewById(rootView, id);
            if (tvXiazai == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new FragmentTuiguangBinding((LinearLayout) rootView, tvKecheng, tvShipin,
                    tvXiazai, viewPager);
        }
        // Converts the int ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
