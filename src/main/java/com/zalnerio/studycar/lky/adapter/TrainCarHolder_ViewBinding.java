/*
 * Attaches a TrainCarHolder to its row views and detaches it again. The constructor resolves nine
 * text views and one CircleImageView by id in the source view into the holder's fields, and unbind
 * nulls those ten fields. One instance allows only one unbind.
 */
package com.zalnerio.studycar.lky.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.view.CircleImageView;

public class TrainCarHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; null once unbind has run.
   */
  private TrainCarHolder target;

  public TrainCarHolder_ViewBinding(TrainCarHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes the lookup fail, and the error reports the quoted
    // field name.
    target.tv_coachName = Utils.findRequiredViewAsType(source, R.id.tv_coachName, "field 'tv_coachName'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_CarNumber = Utils.findRequiredViewAsType(source, R.id.tv_CarNumber, "field 'tv_CarNumber'", TextView.class);
    target.tv_dlCoach = Utils.findRequiredViewAsType(source, R.id.tv_dlCoach, "field 'tv_dlCoach'", TextView.class);
    target.tv_km = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tv_km'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_fen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tv_fen'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.im_header = Utils.findRequiredViewAsType(source, R.id.im_header, "field 'im_header'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    TrainCarHolder target = this.target;
    // A repeat call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views the holder refers to.
    target.tv_coachName = null;
    target.tv_detail = null;
    target.tv_school = null;
    target.tv_CarNumber = null;
    target.tv_dlCoach = null;
    target.tv_km = null;
    target.tv_time = null;
    target.tv_fen = null;
    target.tv_type = null;
    target.im_header = null;
  }
}
