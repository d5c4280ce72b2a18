/*
 * Lets a coach build a list of picture ids and save it. The activity receives an OfficialBean
 * through show and initArgs, seeds listImg with one empty-title placeholder plus any image ids
 * already in that bean, and shows the list in a four-column grid. The first holder callback asks
 * for permissions and opens PhotoUtils with request 200, and onActivityResult splits the returned
 * paths. postWenJian then uploads those files and appends the returned ids to listImg. The submit
 * button sends every non-placeholder id with the coach id through setdata, which closes the screen
 * on a "00" code.
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityImgListBinding;
import com.zalnerio.studycar.home.bean.ImgBean;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.net.NetWorkManagerJSON;
import com.zalnerio.studycar.net.UplodPhoto;
import com.zalnerio.studycar.newCoachWeb.adapter.ImgListHolder;
import com.zalnerio.studycar.newCoachWeb.bean.OfficialBean;
import com.zalnerio.studycar.util.PermissionInterceptor;
import com.zalnerio.studycar.util.PhotoUtils;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImgListActivity extends BaseActivity<ActivityImgListBinding> {


    /**
     * Passes bean as the "bean" extra; initArgs reads it back with getSerializable, so the object
     * given here must be Serializable for that cast to succeed.
     */
    public static void show(Context context,OfficialBean bean) {
        Intent intent = new Intent();
        intent.putExtra("bean",bean);
        intent.setClass(context, ImgListActivity.class);
        context.startActivity(intent);
    }
    private RecyclerAdapter<SelectBean> adapterImg;
    /**
     * Backs the grid. Entry 0 is the empty-title placeholder added in initView; later entries
     * carry the full image URL as title and the bare image id as id, which submit sends.
     */
    List<SelectBean> listImg=new ArrayList<>();
    OfficialBean bean=null;

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Stays null when no extra was sent; initView checks for that before reading existing
        // image ids.
        bean= (OfficialBean) bundle.getSerializable("bean");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();

        // Clears translucent bars and draws a white status bar with dark icons. The layout still
        // extends under it, so mLnMineTop is sized to the status bar height to push content below.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(
                20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("上传图片");

        // Placeholder with an empty title. Submit skips it when collecting ids, and the size
        // checks count it, so a size of 1 means no images.
        SelectBean selectBean=new SelectBean();
        selectBean.setTitle("");
        listImg.add(selectBean);
        // Existing ids are prefixed with AppConfig.Headimgurl for display, matching the entries
        // added after an upload.
        if (bean!=null&&bean.getEnrollmentFeatures()!=null
        &&bean.getEnrollmentFeatures().getImageIds()!=null){
            for (int i=0;i<bean.getEnrollmentFeatures().getImageIds().size();i++){
                SelectBean selectBean1=new SelectBean();
                selectBean1.setTitle(AppConfig.Headimgurl+bean.getEnrollmentFeatures().getImageIds().get(i));
                selectBean1.setId(bean.getEnrollmentFeatures().getImageIds().get(i));
                listImg.add(selectBean1);
            }
        }

    }
    @Override
    protected void initData() {
        super.initData();
        imgAdapter();
        viewBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fewer than two entries means only the placeholder is present, so there is
                // nothing to save.
                if (listImg.size()<2){
                    ToolUtil.showTip(mContext,"请上传图片");
                }else {
                    JSONObject object = new JSONObject();
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < listImg.size(); i++) {
                        // An empty title marks the placeholder; e.g. [placeholder, a, b] yields
                        // imageIds [a, b].
                        if (!listImg.get(i).getTitle().equals("")) {
                            array.add(listImg.get(i).getId());
                        }
                    }
                    object.put("imageIds", array);
                    object.put("coachId", AccountInfo.getUserInfoBean().getUser().getId());
                    setdata(object);
                }
            }
        });
    }

    public  void imgAdapter() {
        StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.rvImg.setLayoutManager(staggeredGridLayoutManager);
        // Every item uses item_img_list, since the layout id doubles as the view type.
        // ImgListHolder reports two actions by position: onClick1 opens the picker and onClick2
        // removes that entry.
        adapterImg=new RecyclerAdapter<SelectBean>() {
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new ImgListHolder(root, new ImgListHolder.CallBack() {
                    @Override
                    public void onClick1(int pos) {
                        // The picker opens only when every listed permission is granted; a partial
                        // grant just shows a toast.
                        XXPermissions.with(mContext)
                                .permission(Manifest.permission.CAMERA)
                                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                                .permission(Manifest.permission.READ_MEDIA_VIDEO)
                                .permission(Manifest.permission.READ_MEDIA_AUDIO)
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (!all) {
                                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // With the placeholder counted, size 10 means nine
                                            // images are already chosen, which is the limit.
                                            if (listImg.size()==10){
                                                ToolUtil.showTip(mContext,"最大上传9张图");
                                            }else {
                                                Intent intent=new Intent(mContext, PhotoUtils.class);
                                                intent.putExtra("type", "2");
                                                // Remaining slots; e.g. size 4 (placeholder plus
                                                // three images) allows 10 - 4 = 6 more pictures.
                                                intent.putExtra("num",""+(10-listImg.size()));
                                                intent.putExtra("Cropping", true);
                                                // Request code 200 is the one onActivityResult
                                                // checks for the picked paths.
                                                startActivityForResult(intent, 200);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        if (never) {
                                            Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(mContext, "获取权限失败" , Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });

                    }

                    @Override
                    public void onClick2(int pos) {
                        // Removes by adapter position from the shared list and rebinds the whole
                        // list.
                        listImg.remove(pos);
                        adapterImg.setDataList(listImg);
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean selectBean) {
                return R.layout.item_img_list;
            }
        };
        viewBinding.rvImg.setAdapter(adapterImg);
        adapterImg.setDataList(listImg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("WebActivity", "111111:" + "-1");
        Log.e("WebActivity", "111111:"   + requestCode);
        Log.e("WebActivity", "111111:" + resultCode);

        // Only the picker result is handled; when it returns no intent, nothing is uploaded.
        if (requestCode==200){
            if (data!=null){
                String path=data.getStringExtra("path");
                // PhotoUtils returns one comma-separated string; e.g. "a.jpg,b.jpg" becomes two
                // File objects uploaded in one call.
                String[] paths=path.split(",");
                List<File> file=new ArrayList<>();
                for (int i=0;i<paths.length;i++){
                    file.add(new File(paths[i]));
                }
                postWenJian(file);
            }
        }
    }

    private void postWenJian(List<File> file) {
        showLoading();
        // Several files come back through duotu; suss is left empty here.
        new UplodPhoto(mContext).SetImg(file, new UplodPhoto.Photoback() {
            @Override
            public void suss(BaseBean<ImgBean> bean) {

            }

            @Override
            public void duotu(BaseBean<ArrayList<ImgBean>> bean) {
                // On code "00", each returned id is appended after the current entries, so new
                // pictures follow existing ones. Any other code leaves listImg as it was.
                if (bean.getCode().equals("00")) {
                    for (int i=0;i<bean.getData().size();i++){
                        SelectBean selectBean=new SelectBean();
                        selectBean.setTitle( AppConfig.Headimgurl+bean.getData().get(i).getId());
                        selectBean.setId(bean.getData().get(i).getId());
                        listImg.add(selectBean);
                    }
                    adapterImg.setDataList(listImg);
                } else {
                    ToolUtil.showTip(mContext, "上传失败");
                }
                hideDialogLoading();
            }

            @Override
            public void err(String err) {
                // An upload error only dismisses the loading dialog; listImg is unchanged.
                hideDialogLoading();
            }
        });
    }

    /**
     * Sends {imageIds, coachId} as the JSON body with the saved token. The request runs on an io
     * thread and its result is handled on the main thread.
     */
    private void setdata(JSONObject object){
        showLoading();
        NetWorkManager.getRequest().postImg(NetWorkManager.getToken(), NetWorkManagerJSON.toRequestBody(object))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Success closes this screen. Otherwise the server message is shown and
                        // the user stays on the screen to retry.
                        if (baseBean.getCode().equals("00")) {
                            ToolUtil.showTip(mContext,"保存成功");
                            finish();
                        }else {
                            ToolUtil.showTip(mContext,baseBean.getMessage());
                        }
                        hideDialogLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
}
