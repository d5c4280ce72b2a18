/*
 * Looks up JokeHolder's six views by id inside the row root and assigns them to its fields, each
 * checked against the expected view type. unbind clears those fields again. Binding happens
 * entirely in the constructor, so the holder's fields are set as soon as this object exists.
 */
package com.zalnerio.studycar.home.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.view.CircleImageView;

public class JokeHolder_ViewBinding implements Unbinder {
  private JokeHolder target;

  /**
   * findRequiredViewAsType fails at once if an id is missing from the layout or has another view
   * type. The quoted field name appears in that error.
   */
  public JokeHolder_ViewBinding(JokeHolder target, View source) {
    this.target = target;

    target.imtouxiang = Utils.findRequiredViewAsType(source, R.id.im_touxiang, "field 'imtouxiang'", CircleImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvshijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvshijian'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.imimg = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'imimg'", ImageView.class);
    target.tvfenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvfenxiang'", TextView.class);
  }

  @Override
  public void unbind() {
    JokeHolder target = this.target;
    // unbind works once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.imtouxiang = null;
    target.tvname = null;
    target.tvshijian = null;
    target.webview = null;
    target.imimg = null;
    target.tvfenxiang = null;
  }
}
