/*
 * Finds ItemHolder's four row views by id in the source view and assigns them to the holder's
 * fields. The required lookups fail if a view is missing or has the wrong type. unbind may run
 * once: it nulls target, then clears the four fields.
 */
package com.zalnerio.studycar.home.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class DialogActivity$ItemHolder_ViewBinding implements Unbinder {
  private DialogActivity.ItemHolder target;

  public DialogActivity$ItemHolder_ViewBinding(DialogActivity.ItemHolder target, View source) {
    this.target = target;

    target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rb_xuesheng = Utils.findRequiredViewAsType(source, R.id.rb_xuesheng, "field 'rb_xuesheng'", RadioButton.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    // Kept in a local so the holder's fields can still be cleared after this.target is nulled.
    DialogActivity.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_bg = null;
    target.tv_name = null;
    target.rb_xuesheng = null;
    target.line = null;
  }
}
