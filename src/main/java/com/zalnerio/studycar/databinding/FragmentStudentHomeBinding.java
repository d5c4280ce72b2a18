/*
 * Binds the views of the fragment_student_home layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either use inflate, which inflates the layout, optionally adds
 * it to a parent and then calls bind, or call bind directly on a view that is already inflated.
 * bind looks up seventeen required IDs in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. Only when every lookup succeeds does it build an instance through
 * the private constructor. The fields are final, so re-inflating the layout needs a new binding.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnerio.studycar.R;

/**
 * Instances come only from bind, because the constructor is private. Each one holds the root plus
 * one reference per required child view.
 */
public final class FragmentStudentHomeBinding implements ViewBinding {
    /**
     * The root of the inflated layout is kept private and exposed through getRoot, which narrows
     * the return type from View to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Each public view field is set once in the constructor and is never null, because bind
     * refuses to build an instance when any lookup returns null.
     */
    public final EditText edSousuo;

    public final LinearLayout layJiaolianduan;

    public final LinearLayout laySousuo;

    public final LinearLayout layTitle;

    public final TextView line1;

    public final TextView line2;

    public final TextView line3;

    public final TextView line4;

    public final TextView line5;

    public final TextView tvText1;

    public final TextView tvText2;

    public final TextView tvText3;

    public final TextView tvText4;

    public final TextView tvText5;

    public final TextView tvTxt1;

    public final TextView tvYueche;

    public final ViewPager viewPager;

    /**
     * The constructor only stores references and checks nothing, so bind must verify every view
     * before calling it.
     */
    private FragmentStudentHomeBinding(LinearLayout rootView, EditText edSousuo,
            LinearLayout layJiaolianduan, LinearLayout laySousuo, LinearLayout layTitle,
            TextView line1, TextView line2, TextView line3, TextView line4,
            TextView line5, TextView tvText1, TextView tvText2, TextView tvText3,
            TextView tvText4, TextView tvText5, TextView tvTxt1, TextView tvYueche,
            ViewPager viewPager) {
        this.rootView = rootView;
        this.edSousuo = edSousuo;
        this.layJiaolianduan = layJiaolianduan;
        this.laySousuo = laySousuo;
        this.layTitle = layTitle;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvText4 = tvText4;
        this.tvText5 = tvText5;
        this.tvTxt1 = tvTxt1;
        this.tvYueche = tvYueche;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root gets no layout parameters from a container and nothing is
     * attached.
     */
    public static FragmentStudentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attach set to false, so the parent only supplies
     * layout parameters. Attaching happens afterwards, so that bind always receives the layout's
     * own root rather than the parent, which the inflater would return if it attached.
     */
    public static FragmentStudentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_student_home, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups search the children of rootView, not rootView itself. A rootView that is not a
     * ViewGroup finds nothing, so ed_sousuo is the ID reported.
     */
    public static FragmentStudentHomeBinding bind(View rootView) {
        // On the first missing view, break out and report its ID.
        int id;
        // id is assigned before each lookup, so after a break it still holds the ID that was not
        // found. For example, if both lay_title and line1 are absent, the lay_title check breaks
        // first and only that name is reported.
        missingId: {
            id = R.id.ed_sousuo;
            EditText edSousuo = ViewBindings.findChildViewById(rootView, id);
            if (edSousuo == null) {
                break missingId;
            }

            id = R.id.lay_jiaolianduan;
            LinearLayout layJiaolianduan = ViewBindings.findChildViewById(rootView, id);
            if (layJiaolianduan == null) {
                break missingId;
            }

            id = R.id.lay_sousuo;
            LinearLayout laySousuo = ViewBindings.findChildViewById(rootView, id);
            if (laySousuo == null) {
                break missingId;
            }

            id = R.id.lay_title;
            LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
            if (layTitle == null) {
                break missingId;
            }

            id = R.id.line1;
            TextView line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            TextView line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            TextView line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            TextView line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.line5;
            TextView line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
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

            id = R.id.tv_text5;
            TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
            if (tvText5 == null) {
                break missingId;
            }

            id = R.id.tv_txt1;
            TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTxt1 == null) {
                break missingId;
            }

            id = R.id.tv_yueche;
            TextView tvYueche = ViewBindings.findChildViewById(rootView, id);
            if (tvYueche == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if rootView is not a LinearLayout, even when
            // every child was found.
            return new FragmentStudentHomeBinding((LinearLayout) rootView, edSousuo,
                    layJiaolianduan, laySousuo, layTitle, line1, line2, line3, line4, line5,
                    tvText1, tvText2, tvText3, tvText4, tvText5, tvTxt1, tvYueche, viewPager);
        }
        // getResourceName turns the int ID into its full package:type/entry name, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
