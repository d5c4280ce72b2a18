/*
 * Drives a form that creates a new class-type entry or edits an existing one. The entry has a
 * name, a price, a car type, a single uploaded image and a description of at most 150 characters.
 * The launcher passes a mode and an optional ClassTypeBean, and initArgs reads both back before
 * initView fills the form from the bean. Picking an image requires permissions first, then opens
 * PhotoUtils for result 200, then uploads the returned files through UplodPhoto; the upload
 * callback writes the server image id into ids and appends the image to listImg. Saving checks
 * every field, posts a JSON body to the class-editor endpoint, and closes the screen when the
 * response code is "00".
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityClassEditorBinding;
import com.zalnerio.studycar.dialog.PopupCarModelMenu;
import com.zalnerio.studycar.home.bean.ImgBean;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.net.NetWorkManagerJSON;
import com.zalnerio.studycar.net.UplodPhoto;
import com.zalnerio.studycar.newCoachWeb.adapter.ImgListHolder;
import com.zalnerio.studycar.newCoachWeb.bean.ClassTypeBean;
import com.zalnerio.studycar.util.PermissionInterceptor;
import com.zalnerio.studycar.util.PhotoUtils;
import com.zalnerio.studycar.util.ToolUtil;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * listImg and ids are shared by the form set-up, the image adapter's callbacks, the upload
 * callback and the save check, so any of these can change what the others see.
 */
public class  ClassEditorActivity extends BaseActivity<ActivityClassEditorBinding> {
    private RecyclerAdapter<SelectBean> adapterImg;

    /**
     * Holds the uploaded image id, or several ids joined by commas; an empty string is what the
     * save step reads as "no image uploaded".
     */
    String ids="";
	/**
	 * Backs the image grid; initView adds an entry with an empty title as element 0 before any
	 * real image, so size 2 means one image is present.
	 */
	List<SelectBean> listImg = new ArrayList<>();
    /**
     * Stored from the intent, but the save step decides between adding and editing by whether bean
     * is null, not by this value.
     */
    int type=1;//1添加2编辑
	/**
	 * Null in add mode; when set, it pre-fills the form and supplies the id sent on save.
	 */
	ClassTypeBean bean=null;
    /**
     * bean is put as a Serializable extra, and initArgs reads it back with getSerializable under
     * the same "bean" key.
     */
    public static void show(Context context, int type, ClassTypeBean bean) {
        Intent intent = new Intent();
		intent.putExtra("type", type);
		intent.putExtra("bean", bean);
        intent.setClass(context, ClassEditorActivity.class);
        context.startActivity(intent);
    }
    /**
     * Reads the extras by the same keys show() writes, before the base class handles the bundle.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
		type=bundle.getInt("type");
		bean=(ClassTypeBean) bundle.getSerializable("bean");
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
		viewBinding.edEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { }

			@Override
			public void afterTextChanged(Editable s) {
				// Text longer than 150 is cut to its first 150 characters; setText fires this
				// watcher again with length 150, so the second pass only refreshes the counter.
				if(s.length()>150){
					ToolUtil. showTip(mContext, "个人简介仅支持最多150个字符");
					String newStr = s.toString().substring(0,150);
					viewBinding.edEdit.setText(newStr);
				}
				// Counter reads from the field rather than s so it reflects any truncation just
				// applied, e.g. "150/150".
				viewBinding.tvNum.setText(viewBinding.edEdit.getText().toString().length()+"/150");
			}
		});
		// Placeholder grid entry with an empty title, added before any real image so it sits at
		// index 0.
		SelectBean bean2=new SelectBean();
		bean2.setTitle("");
		listImg.add(bean2);
		// Edit mode: null fields become empty strings so the required-field checks in the save
		// handler catch them.
		if(bean!=null){
			viewBinding.edName.setText(bean.getName()==null?"":bean.getName());
			viewBinding.edPrice.setText(bean.getPrice()==null?"":bean.getPrice());
			viewBinding.tvType.setText(bean.getCarType()==null?"":bean.getCarType());
			viewBinding.edEdit.setText(bean.getDescription()==null?"":bean.getDescription());
			viewBinding.tvNum.setText(viewBinding.edEdit.getText().toString().length()+"/150");
			// An existing image id is copied into ids, so editing without re-uploading still
			// passes the image check, and its URL is built from AppConfig.Headimgurl plus the id.
			if(bean.getImageId()!=null &&!bean.getImageId().equals("")){
				ids=bean.getImageId();
				SelectBean bean1=new SelectBean();
				bean1.setTitle(AppConfig.Headimgurl+bean.getImageId());
				bean1.setId(bean.getImageId());
				listImg.add(bean1);
				imgAdapter();
			}

		}
    }

    @Override
    protected void initData() {
        super.initData();
		// imgAdapter builds a fresh layout manager and adapter each time it is called, always over
		// the same listImg.
		imgAdapter();
		//选择车型
		viewBinding.layType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Anchored drop-down menu seeded with the current car type; the chosen string goes
				// straight into tvType, which the save check reads.
				new XPopup.Builder(mContext)
						.hasShadowBg(true)
						.isViewMode(true)
						.isClickThrough(true)
						.atView(viewBinding.layType)
						.asCustom(new PopupCarModelMenu(mContext, "车型", viewBinding.tvType.getText().toString(), new PopupCarModelMenu.ItemOnClickListener() {
							@Override
							public void onClock1(String str) {
								viewBinding.tvType.setText(str);
							}
						}))
						.show();
			}
		});
		//保存数据
		viewBinding.tvBaocun.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Checks run in form order and stop at the first empty field, showing one tip per
				// tap.
				if (viewBinding.edName.getText().toString().equals("")) {
					ToolUtil.showTip(mContext, "请输入班型名称");
					return;
				}
				if (viewBinding.edPrice.getText().toString().equals("")) {
					ToolUtil.showTip(mContext, "请输入学车价格");
					return;
				}
				if (viewBinding.tvType.getText().toString().equals("")) {
					ToolUtil.showTip(mContext, "请选择车型");
					return;
				}
				// The image is checked through ids, not listImg, so a removed or failed upload
				// blocks saving.
				if (ids.equals("")) {
					ToolUtil.showTip(mContext, "请上传图片");
					return;
				}
				if (viewBinding.edEdit.getText().toString().equals("")) {
					ToolUtil.showTip(mContext, "请输入班型描述");
					return;
				}
				// Field values are sent as the raw strings from the views; price is not parsed
				// into a number here.
				JSONObject json = new JSONObject();
				json.put("name", viewBinding.edName.getText().toString());
				json.put("price", viewBinding.edPrice.getText().toString());
				json.put("carType", viewBinding.tvType.getText().toString());
				json.put("description", viewBinding.edEdit.getText().toString());
				json.put("coachId", AccountInfo.getUserInfoBean().getUser().getId());
				json.put("imageId", ids);
				// Only edit mode sends "id", which lets the same endpoint serve both adding and
				// updating.
				if(bean!=null){
					json.put("id", bean.getId());
				}
				setdata(json);
			}
		});
    }



	//适配器
	public void imgAdapter() {
		//垂直列表
		StaggeredGridLayoutManager layoutManager = new  StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL);
		// Four-column vertical staggered grid for the image tiles.
		viewBinding.rvImg.setLayoutManager(layoutManager);


		// Assigns the field inside the call so the holder callbacks below can reach adapterImg.
		viewBinding.rvImg.setAdapter(adapterImg = new RecyclerAdapter<SelectBean>() {
			@Override
			protected int getItemViewType(int position, SelectBean bean) {
				//bean为当前Item的数据
				//返回XML文件的ID，id表示返回的XML布局文件
				return R.layout.item_img_list;
			}

			@Override
			protected ViewHolder<SelectBean> onCreateViewHolder(final View root, int viewType) {
				//这里的ViewType 就是我们返回的XML id（R.layout.item...）

				//寻找对应的ViewHolder
				return new ImgListHolder(root, new ImgListHolder.CallBack() {

							@Override
							public void onClick1(int pos) {
								XXPermissions.with(mContext)
										.permission("android.permission.CAMERA")
										.permission("android.permission.READ_MEDIA_IMAGES")
										.permission("android.permission.READ_MEDIA_VIDEO")
										.permission("android.permission.READ_MEDIA_AUDIO")
										.permission("android.permission.WRITE_EXTERNAL_STORAGE")
										.interceptor(new PermissionInterceptor()) //设置权限拦截器
										.request(new OnPermissionCallback() {
											@Override
											public void onGranted(List<String> permissions, boolean all) {
												// A partial grant stops here, so the picker opens
												// only when every requested permission is granted.
												if (!all) {
													Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
													return;
												}
												// With the placeholder counted, size 2 means one
												// image is already present, which is the limit.
												if(listImg.size()==2){
													ToolUtil. showTip(mContext, "最大上传1张图");
													return;
												}
												Intent intent = new Intent(mContext, PhotoUtils.class);
												intent.putExtra("type", "2");
												// Requests 2 minus the list size, so with only the
												// placeholder present the picker is asked for "1".
												intent.putExtra("num", "" + (2-listImg.size()));
												intent.putExtra("Cropping", true);
												ClassEditorActivity.this.startActivityForResult(intent, 200);
											}
											@Override
											public void onDenied(List<String> permissions, boolean never) {
												if (never) {
													Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
												} else {
													Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
												}
											}
										});

							}
							@Override
							public void onClick2(int pos) {
								// Removing a tile also clears ids, so the save check fails until a
								// new upload succeeds.
								listImg.remove(pos);
								ids="";
								adapterImg.setDataList(listImg);
							}
						}
				);
			}

		});
		// Binds the current list so the grid shows the placeholder, plus any pre-filled image, as
		// soon as it is built.
		adapterImg.setDataList(listImg);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.e("WebActivity", "111111:" + -1);
		Log.e("WebActivity", "111111:" + requestCode);
		Log.e("WebActivity", "111111:" + resultCode);


		//上传图片
		if (requestCode == 200  && data != null) {
			// The picker returns file paths joined by commas; each piece becomes one File, so
			// "a.jpg,b.jpg" yields two uploads.
			String imgss = data.getStringExtra("path");
			String[] img = imgss.split(",");
			List<File> list_img = new ArrayList<>();
			for (int i = 0; i < img.length; i++) {
				list_img.add(new File(img[i]));
			}
			postWenJian(list_img);
		}
	}



	//改变数据
	private void setdata(JSONObject json) {
		// The request runs on an IO thread and its callbacks run on the main thread, so the UI
		// updates inside them are done on the main thread.
		showLoading();
		NetWorkManager.getRequest()
				.postClassEditor(NetWorkManager.getToken(), NetWorkManagerJSON.toRequestBody(json))
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<BaseBean>() {
					@Override
					public void onSubscribe(@NonNull Disposable d) {
					}
					@Override
					public void onNext(@NonNull BaseBean res) {
						// On "00" the screen finishes; ClassTypeListActivity reloads in onResume,
						// so the new or changed entry shows there.
						if (res.getCode().equals("00")) {
							ToolUtil. showTip(mContext, "保存成功");
							finish();
						}
						else {
							Toast.makeText(mContext, res.getMessage(), Toast.LENGTH_SHORT).show();
						}
						// Loading is hidden both here and in onComplete; onError hides it on its
						// own.
						hideDialogLoading();

					}
					@Override
					public void onError(@NonNull Throwable e) {
						hideDialogLoading();
						ToolUtil. showTip(mContext, "保存失败");
					}
					@Override
					public void onComplete() {
						hideDialogLoading();
					}
				});
	}
	//多图上传
	private void postWenJian(List<File> files) {
		// Loading stays visible until duotu or err runs; the single-image suss callback does
		// nothing here.
		showLoading();
		UplodPhoto uplodPhoto = new UplodPhoto(mContext);
		uplodPhoto.SetImg(files, new UplodPhoto.Photoback() {
			@Override
			public void suss(BaseBean<ImgBean> data) {

			}

			@Override
			public void err(String msg) {
				hideDialogLoading();
			}

			@Override
			public void duotu(BaseBean<ArrayList<ImgBean>> data) {
				if (data.getCode().equals("00")) {
					// ids is rebuilt only from this response, each id followed by a comma, and
					// each image is appended after whatever is already in listImg.
					ids="";
					for(int i=0;i<data.getData().size();i++){
						ids+=data.getData().get(i).getId()+",";
						SelectBean bean1=new SelectBean();
						bean1.setTitle(AppConfig.Headimgurl+data.getData().get(i).getId());
						bean1.setId(data.getData().get(i).getId());
						listImg.add(bean1);
					}
					// Drops the trailing comma: "12,34," becomes "12,34"; an empty result stays
					// empty.
					if(ids.length()>0) {
						ids = ids.substring(0, ids.length() - 1);
					}
					// Refreshes the grid only after the upload succeeds; a failed upload leaves
					// both listImg and ids unchanged.
					adapterImg.setDataList(listImg);
				}
				else {
					ToolUtil. showTip(mContext, "上传失败");
				}
				hideDialogLoading();
			}
		});
	}



}
