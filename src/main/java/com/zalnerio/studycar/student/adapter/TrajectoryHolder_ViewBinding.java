/*
 * Looks up a TrajectoryHolder's child views in the inflated item view and stores each one in the
 * holder's matching field, then clears them again on unbind. The constructor binds every field
 * through Utils.findRequiredViewAsType, which throws if an id is missing from the layout or has
 * the wrong view type. unbind nulls the same fields so the holder stops holding the views, and a
 * binding can be cleared only once.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.view.CircleImageView;

public class TrajectoryHolder_ViewBinding implements Unbinder {
  /**
   * Doubles as the cleared flag: non-null while bound, null once unbind has run.
   */
  private TrajectoryHolder target;

  public TrajectoryHolder_ViewBinding(TrajectoryHolder target, View source) {
    this.target = target;

    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_jiaolian = Utils.findRequiredViewAsType(source, R.id.tv_jiaolian, "field 'tv_jiaolian'", TextView.class);
    target.im_touxiang = Utils.findRequiredViewAsType(source, R.id.im_touxiang, "field 'im_touxiang'", CircleImageView.class);
    target.tv_bangding = Utils.findRequiredViewAsType(source, R.id.tv_bangding, "field 'tv_bangding'", TextView.class);
    target.tv_jiaoling = Utils.findRequiredViewAsType(source, R.id.tv_jiaoling, "field 'tv_jiaoling'", TextView.class);
    target.tv_xueyuan = Utils.findRequiredViewAsType(source, R.id.tv_xueyuan, "field 'tv_xueyuan'", TextView.class);
    target.im_shiming = Utils.findRequiredViewAsType(source, R.id.im_shiming, "field 'im_shiming'", ImageView.class);
    target.mGvredy_xing = Utils.findRequiredViewAsType(source, R.id.mGvredy_xing, "field 'mGvredy_xing'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before the views are cleared, so a
    // second unbind finds null and throws.
    TrajectoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_jiaolian = null;
    target.im_touxiang = null;
    target.tv_bangding = null;
    target.tv_jiaoling = null;
    target.tv_xueyuan = null;
    target.im_shiming = null;
    target.mGvredy_xing = null;
  }
}
