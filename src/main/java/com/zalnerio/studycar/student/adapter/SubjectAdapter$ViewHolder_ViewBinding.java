/*
 * Fills the name text and background layout fields of SubjectAdapter's row holder by required id
 * lookup, and unbind clears them again. It throws if a view is missing or mistyped, or if unbind
 * is called twice.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class SubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SubjectAdapter.ViewHolder target;

    public SubjectAdapter$ViewHolder_ViewBinding(SubjectAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SubjectAdapter.ViewHolder target = this.target;
        // Clearing target first is what makes this check catch any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.lay_bg = null;
    }
}
