/*
 * Connects a RevenueRecordsHolder to the views of its row layout, and later disconnects it. The
 * constructor looks up eleven text views and one linear layout by id in the given source view, and
 * stores each one in the matching holder field. unbind reverses this by nulling the same twelve
 * fields. The calls must come in that order: each instance binds exactly one holder, so unbind
 * works only once.
 */
package com.zalnerio.studycar.lky.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class RevenueRecordsHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. The constructor sets it and unbind clears it, so null
   * means the bindings are already gone.
   */
  private RevenueRecordsHolder target;

  public RevenueRecordsHolder_ViewBinding(RevenueRecordsHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // field name only labels the error raised when the view is absent or of another type.
    target.tv_jiaxiaoName = Utils.findRequiredViewAsType(source, R.id.tv_jiaxiaoName, "field 'tv_jiaxiaoName'", TextView.class);
    target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
    target.tv_xueyuanName = Utils.findRequiredViewAsType(source, R.id.tv_xueyuanName, "field 'tv_xueyuanName'", TextView.class);
    target.tv_kemu = Utils.findRequiredViewAsType(source, R.id.tv_kemu, "field 'tv_kemu'", TextView.class);
    target.tv_fenzhangZhuangTai = Utils.findRequiredViewAsType(source, R.id.tv_fenzhangZhuangTai, "field 'tv_fenzhangZhuangTai'", TextView.class);
    target.tv_liancheShiChang = Utils.findRequiredViewAsType(source, R.id.tv_liancheShiChang, "field 'tv_liancheShiChang'", TextView.class);
    target.tv_dingdanbianhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanbianhao, "field 'tv_dingdanbianhao'", TextView.class);
    target.tv_zhifushijian = Utils.findRequiredViewAsType(source, R.id.tv_zhifushijian, "field 'tv_zhifushijian'", TextView.class);
    target.tv_chepaihao = Utils.findRequiredViewAsType(source, R.id.tv_chepaihao, "field 'tv_chepaihao'", TextView.class);
    target.tv_denglujiaolian = Utils.findRequiredViewAsType(source, R.id.tv_denglujiaolian, "field 'tv_denglujiaolian'", TextView.class);
    target.tv_zhifuleixing = Utils.findRequiredViewAsType(source, R.id.tv_zhifuleixing, "field 'tv_zhifuleixing'", TextView.class);
    target.lay_shichang = Utils.findRequiredViewAsType(source, R.id.lay_shichang, "field 'lay_shichang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RevenueRecordsHolder target = this.target;
    // A second call finds null here and throws, because the next line clears the field before any
    // view is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps its layout's views reachable
    // through these fields.
    target.tv_jiaxiaoName = null;
    target.tv_yuan = null;
    target.tv_xueyuanName = null;
    target.tv_kemu = null;
    target.tv_fenzhangZhuangTai = null;
    target.tv_liancheShiChang = null;
    target.tv_dingdanbianhao = null;
    target.tv_zhifushijian = null;
    target.tv_chepaihao = null;
    target.tv_denglujiaolian = null;
    target.tv_zhifuleixing = null;
    target.lay_shichang = null;
  }
}
