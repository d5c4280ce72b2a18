/*
 * Shows the signed-in coach's class types in a list and lets the coach add, edit or delete them.
 * Each onResume reloads the whole list from the server, so changes saved in ClassEditorActivity
 * show up on return. The title-bar button opens the editor in add mode, and a row callback either
 * asks to confirm a delete or opens the editor in edit mode with that row's bean. A successful
 * delete triggers another reload.
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityClassTypeListBinding;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.adapter.ClassTypeHolder;
import com.zalnerio.studycar.newCoachWeb.bean.ClassTypeBean;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class  ClassTypeListActivity extends BaseActivity<ActivityClassTypeListBinding> {
	/**
	 * Recreated on every successful load, because list() calls adapter() again.
	 */
	private RecyclerAdapter<ClassTypeBean> adapterSchool;
	/**
	 * Reset to 1 on each refresh; the load request sends only the coach id, not this value.
	 */
	private int curPage = 1;
	private int pageSize = 10;
	int zongItem = 0;
	/**
	 * Owned by this screen: cleared and refilled on each successful load, and read by position in
	 * the row callbacks.
	 */
	List<ClassTypeBean> listSchool = new ArrayList<>();
    public static void show(Context context) {
        Intent intent = new Intent();

        intent.setClass(context, ClassTypeListActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }
    @Override
    protected void initView() {
        super.initView();
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
				WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.WHITE);

		//填充状态栏
		viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));

    	viewBinding.mTitle.mTvtitleTitle.setText("班型管理");
		viewBinding.empty.setView(viewBinding.rvRecyclerview1);
		viewBinding.mTitle.mTvtitleRight.setText("添加");
		viewBinding.mTitle.mTvtitleRight.setVisibility(View.VISIBLE);
    }
	/**
	 * Reloading here covers both the first display and the return from the editor.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		refreshView();
	}
	public void refreshView() {
			curPage = 1;
			list();
	}
    @Override
    protected void initData() {
        super.initData();
		// Binds the adapter to the still-empty list so the RecyclerView has an adapter before the
		// first load returns.
		adapter();
		viewBinding.mTitle.mTvtitleRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Mode 1 with a null bean gives the editor an empty form, and it sends no id.
				ClassEditorActivity.show(mContext,1,null);
			}
		});

	}




	/**
	 * Each call builds a new adapter over the same listSchool, so the latest data is bound even
	 * without a change notification.
	 */
	public void adapter() {
		viewBinding.rvRecyclerview1.setAdapter(adapterSchool = new RecyclerAdapter<ClassTypeBean>() {
			@Override
			protected int getItemViewType(int position, ClassTypeBean bean) {
				//bean为当前Item的数据
				//返回XML文件的ID，id表示返回的XML布局文件
				return R.layout.item_class_type;
			}
			@Override
			protected ViewHolder<ClassTypeBean> onCreateViewHolder(final View root, int viewType) {
				//这里的ViewType 就是我们返回的XML id（R.layout.item...）

				//寻找对应的ViewHolder
				return new ClassTypeHolder(root, new ClassTypeHolder.CallBack() {
					// The delete branch confirms first; only the dialog's no-argument onClick
					// sends the delete request.
					@Override
					public void onClick1(int pos,int type) {
						// type 1 means delete after confirmation. Any other value opens the editor
						// in edit mode for that row.
						if(type==1){
							showDialog("提示", "确认删除当前班型嘛", "", "text", new BaseActivity.onDialogClick() {
								@Override
								public void onClick() {
									// The row is looked up again when the user confirms, using the
									// position captured from the callback.
									delData(listSchool.get(pos).getId());
								}

								@Override
								public void onClick(String s) {

								}
							});
						}
						else{
							// Passes the row's bean, so the editor pre-fills it and includes its
							// id on save.
							ClassEditorActivity.show(mContext,2,listSchool.get(pos));
						}

					}
				});
			}
		});
		adapterSchool.setDataList(listSchool);
	}
	//获取数据
	private void list() {
		JSONObject json = new JSONObject();
		// org.json's put declares a checked JSONException; it is printed and the request is still
		// sent.
		try {
			json.put("id", AccountInfo.getUserInfoBean().getUser().getId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The loading indicator is hidden in onNext, onError and onComplete alike.
		showLoading();
		NetWorkManager.getRequest()
				.postClassList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<BaseBean<ArrayList<ClassTypeBean>>>() {
					@Override
					public void onSubscribe(@NonNull Disposable d) {
					}
					@Override
					public void onNext(@NonNull BaseBean<ArrayList<ClassTypeBean>> res) {
						// Any code other than "00" shows the server message and leaves the current
						// list on screen.
						if (res.getCode().equals("00")) {
							// Replaces the list rather than appending, so repeated reloads do not
							// duplicate rows.
							listSchool.clear();
							listSchool.addAll(res.getData());
							adapter();
							// An empty result shows the empty-state error view and hides the "no
							// more" footer.
							if (listSchool.size() > 0) {
								viewBinding.empty.ok();
							} else {
								viewBinding.empty.error();
								viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
							}
						} else {
							ToolUtil.showTip(mContext, res.getMessage());
						}
						hideDialogLoading();
					}
					@Override
					public void onError(@NonNull Throwable e) {
						hideDialogLoading();
						ToolUtil.showTip(mContext, "加载失败，请稍后重试");
						// A network failure also switches to the empty-state error view, even if
						// old rows were loaded before.
						viewBinding.empty.error();
					}
					@Override
					public void onComplete() {
						hideDialogLoading();
					}
				});
	}
	//删除数据
	private void delData(String id) {
		// The body carries only the row id; deletion is confirmed by the response code.
		JSONObject json = new JSONObject();
		try {
			json.put("id", id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		showLoading();
		NetWorkManager.getRequest()
				.postDelClass(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<BaseBean<ArrayList<ClassTypeBean>>>() {
					@Override
					public void onSubscribe(@NonNull Disposable d) {
					}
					@Override
					public void onNext(@NonNull BaseBean<ArrayList<ClassTypeBean>> res) {
						// Success reloads the full list from the server instead of removing the
						// row locally.
						if (res.getCode().equals("00")) {
							list();
						} else {
							ToolUtil.showTip(mContext, res.getMessage());
						}
						hideDialogLoading();
					}
					@Override
					public void onError(@NonNull Throwable e) {
						hideDialogLoading();
						ToolUtil.showTip(mContext, "删除失败，请稍后重试");
					}
					@Override
					public void onComplete() {
						hideDialogLoading();
					}
				});
	}


}
