/*
 * Attaches a TrainCarHolder1 to the views of its row layout and detaches it again. The constructor
 * resolves fifteen views by id in the source view: eleven text views, one CircleImageView and
 * three linear layouts. It writes each one into the matching holder field, and unbind clears the
 * same fifteen fields. An instance serves one holder and allows one unbind.
 */
package com.zalnerio.studycar.lky.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.view.CircleImageView;

public class TrainCarHolder1_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is null after unbind, which is how a repeated unbind is detected.
   */
  private TrainCarHolder1 target;

  public TrainCarHolder1_ViewBinding(TrainCarHolder1 target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the stated class. It fails with
    // the quoted field name if the view is missing or of another type.
    target.tv_coachName = Utils.findRequiredViewAsType(source, R.id.tv_coachName, "field 'tv_coachName'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_CarNumber = Utils.findRequiredViewAsType(source, R.id.tv_CarNumber, "field 'tv_CarNumber'", TextView.class);
    target.tv_dlCoach = Utils.findRequiredViewAsType(source, R.id.tv_dlCoach, "field 'tv_dlCoach'", TextView.class);
    target.tv_kemu = Utils.findRequiredViewAsType(source, R.id.tv_kemu, "field 'tv_kemu'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_fen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tv_fen'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.im_header = Utils.findRequiredViewAsType(source, R.id.im_header, "field 'im_header'", CircleImageView.class);
    target.lay_yue = Utils.findRequiredViewAsType(source, R.id.lay_yue, "field 'lay_yue'", LinearLayout.class);
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.lay_view = Utils.findRequiredViewAsType(source, R.id.lay_view, "field 'lay_view'", LinearLayout.class);
    // The month and year header views are looked up like the rest; their order here does not
    // matter, since each lookup is independent.
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainCarHolder1 target = this.target;
    // Throwing here stops a second unbind; the field is cleared before the views so that this
    // check sees null next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every reference is dropped so the holder no longer keeps its layout's views reachable.
    target.tv_coachName = null;
    target.tv_detail = null;
    target.tv_school = null;
    target.tv_CarNumber = null;
    target.tv_dlCoach = null;
    target.tv_kemu = null;
    target.tv_time = null;
    target.tv_fen = null;
    target.tv_type = null;
    target.im_header = null;
    target.lay_yue = null;
    target.lay_item = null;
    target.lay_view = null;
    target.tv_yue = null;
    target.tv_year = null;
  }
}
