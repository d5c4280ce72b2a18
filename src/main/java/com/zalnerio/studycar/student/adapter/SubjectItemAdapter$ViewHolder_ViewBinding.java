/*
 * Fills the three row fields of SubjectItemAdapter's holder (name text, background layout and
 * image) by required id lookup, which throws on a missing or mistyped view. unbind nulls them and
 * fails if called a second time.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class SubjectItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SubjectItemAdapter.ViewHolder target;

    public SubjectItemAdapter$ViewHolder_ViewBinding(SubjectItemAdapter.ViewHolder target,
                                                     View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", LinearLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        SubjectItemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The holder reference is dropped before its fields are cleared, which is what makes a
        // repeat unbind hit the check above.
        this.target = null;

        target.tv_name = null;
        target.lay_bg = null;
        target.img = null;
    }
}
