/*
 * Finds the three row views by id for a RideHolder and stores them in its fields, and unbind
 * clears them again; a missing or wrongly typed view makes the lookup throw.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class RideHolder_ViewBinding implements Unbinder {
    private RideHolder target;

    public RideHolder_ViewBinding(RideHolder target, View source) {
        this.target = target;

        target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
        target.tv_zhou = Utils.findRequiredViewAsType(source, R.id.tv_zhou, "field 'tv_zhou'", TextView.class);
        target.tv_riqi = Utils.findRequiredViewAsType(source, R.id.tv_riqi, "field 'tv_riqi'", TextView.class);

    }

    @Override
    public void unbind() {
        RideHolder target = this.target;
        // The target is cleared before the fields, so a second unbind call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lay_item = null;
        target.tv_zhou = null;
        target.tv_riqi = null;
    }
}
