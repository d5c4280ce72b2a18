/*
 * Binds the item_shouyijilu layout to fourteen final fields: the LinearLayout root, two inner
 * LinearLayouts and eleven TextViews. inflate builds the view tree and feeds it to bind, and bind
 * can also take a tree built elsewhere as long as its root is a LinearLayout. bind fetches each
 * child by ID in the same order as the fields are declared. It either returns a binding with every
 * field filled or throws a NullPointerException naming the first missing view, so callers never
 * get a half-built object.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

/**
 * Only bind can create instances, since the constructor is private; the fields are public and
 * final, so callers read them directly but cannot swap a view out.
 */
public final class ItemShouyijiluBinding implements ViewBinding {
  /**
   * Root of the item; getRoot returns it, and it is the view to place in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final LinearLayout layShichang;

  @NonNull
  public final TextView tvChepaihao;

  @NonNull
  public final TextView tvDenglujiaolian;

  @NonNull
  public final TextView tvDingdanbianhao;

  @NonNull
  public final TextView tvFenzhangZhuangTai;

  @NonNull
  public final TextView tvJiaxiaoName;

  @NonNull
  public final TextView tvKemu;

  @NonNull
  public final TextView tvLiancheShiChang;

  @NonNull
  public final TextView tvXueyuanName;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final TextView tvZhifuleixing;

  @NonNull
  public final TextView tvZhifushijian;

  /**
   * Stores the views exactly as bind found them and does no checking of its own, so bind must
   * ensure that every argument is non-null.
   */
  private ItemShouyijiluBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layItem,
      @NonNull LinearLayout layShichang, @NonNull TextView tvChepaihao,
      @NonNull TextView tvDenglujiaolian, @NonNull TextView tvDingdanbianhao,
      @NonNull TextView tvFenzhangZhuangTai, @NonNull TextView tvJiaxiaoName,
      @NonNull TextView tvKemu, @NonNull TextView tvLiancheShiChang,
      @NonNull TextView tvXueyuanName, @NonNull TextView tvYuan, @NonNull TextView tvZhifuleixing,
      @NonNull TextView tvZhifushijian) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.layShichang = layShichang;
    this.tvChepaihao = tvChepaihao;
    this.tvDenglujiaolian = tvDenglujiaolian;
    this.tvDingdanbianhao = tvDingdanbianhao;
    this.tvFenzhangZhuangTai = tvFenzhangZhuangTai;
    this.tvJiaxiaoName = tvJiaxiaoName;
    this.tvKemu = tvKemu;
    this.tvLiancheShiChang = tvLiancheShiChang;
    this.tvXueyuanName = tvXueyuanName;
    this.tvYuan = tvYuan;
    this.tvZhifuleixing = tvZhifuleixing;
    this.tvZhifushijian = tvZhifushijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShouyijiluBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into LayoutParams, so
    // sizing is left to whatever container adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShouyijiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is the item itself; when
    // attachToParent is true the item is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_shouyijilu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShouyijiluBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the thirteen checks exit to the shared error code with id set
    // to the ID of the failing lookup. For example, if tv_kemu is absent, the first seven views
    // are found, the eighth lookup returns null, and the message names tv_kemu.
    missingId: {
      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.lay_shichang;
      LinearLayout layShichang = ViewBindings.findChildViewById(rootView, id);
      if (layShichang == null) {
        break missingId;
      }

      id = R.id.tv_chepaihao;
      TextView tvChepaihao = ViewBindings.findChildViewById(rootView, id);
      if (tvChepaihao == null) {
        break missingId;
      }

      id = R.id.tv_denglujiaolian;
      TextView tvDenglujiaolian = ViewBindings.findChildViewById(rootView, id);
      if (tvDenglujiaolian == null) {
        break missingId;
      }

      id = R.id.tv_dingdanbianhao;
      TextView tvDingdanbianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvDingdanbianhao == null) {
        break missingId;
      }

      id = R.id.tv_fenzhangZhuangTai;
      TextView tvFenzhangZhuangTai = ViewBindings.findChildViewById(rootView, id);
      if (tvFenzhangZhuangTai == null) {
        break missingId;
      }

      id = R.id.tv_jiaxiaoName;
      TextView tvJiaxiaoName = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaxiaoName == null) {
        break missingId;
      }

      id = R.id.tv_kemu;
      TextView tvKemu = ViewBindings.findChildViewById(rootView, id);
      if (tvKemu == null) {
        break missingId;
      }

      id = R.id.tv_liancheShiChang;
      TextView tvLiancheShiChang = ViewBindings.findChildViewById(rootView, id);
      if (tvLiancheShiChang == null) {
        break missingId;
      }

      id = R.id.tv_xueyuanName;
      TextView tvXueyuanName = ViewBindings.findChildViewById(rootView, id);
      if (tvXueyuanName == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.tv_zhifuleixing;
      TextView tvZhifuleixing = ViewBindings.findChildViewById(rootView, id);
      if (tvZhifuleixing == null) {
        break missingId;
      }

      id = R.id.tv_zhifushijian;
      TextView tvZhifushijian = ViewBindings.findChildViewById(rootView, id);
      if (tvZhifushijian == null) {
        break missingId;
      }

      return new ItemShouyijiluBinding((LinearLayout) rootView, layItem, layShichang, tvChepaihao,
          tvDenglujiaolian, tvDingdanbianhao, tvFenzhangZhuangTai, tvJiaxiaoName, tvKemu,
          tvLiancheShiChang, tvXueyuanName, tvYuan, tvZhifuleixing, tvZhifushijian);
    }
    // Reached only through a break, so id names the view missing from this tree, and the exception
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
