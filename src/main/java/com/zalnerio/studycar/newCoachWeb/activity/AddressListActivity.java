/*
 * Lists, adds, edits and deletes a coach's addresses of one kind (practice or enrollment), chosen
 * by the "type" extra. initView styles the status bar and loads the list. initData builds the
 * adapter and the "添加" (add) action. Adding or editing opens a PopupAddressMenu whose result is
 * posted by getAddress; deleting asks for confirmation and calls deladdress. After each successful
 * save or delete, getlist reloads the server list into the shared list field and rebuilds the
 * adapter. Each request's subscription goes into one CompositeDisposable, which is cleared in
 * onDestroy.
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

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityAddressListBinding;
import com.zalnerio.studycar.dialog.PopupAddressMenu;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.adapter.AddressHolder;
import com.zalnerio.studycar.newCoachWeb.bean.AddressBean;
import com.zalnerio.studycar.util.ToolUtil;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressListActivity extends BaseActivity<ActivityAddressListBinding> {
    private RecyclerAdapter<AddressBean> adapter;
    /**
     * Reset to 1 by refreshView; getlist does not send it.
     */
    private int curPage = 1;
    private int pageSize = 10;
    /**
     * The single backing list. Row callbacks index into it with the holder position, so it must
     * hold the same data the adapter shows.
     */
    List<AddressBean> list = new ArrayList<>();
    /**
     * Sent as "type" in list and save requests, and passed to the popup as a string.
     */
    int type = 0;//0 练车地址 1 招生地址
    /**
     * An empty value marks the pending save as an add and a non-empty one as an edit. getAddress
     * reads it to pick the success message and then resets it.
     */
    String id = "";
    /**
     * Holds every request subscription so onDestroy can cancel them all before the views go away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public static void show(Context context,int type) {
        Intent intent = new Intent();
        intent.putExtra("type",type);
        intent.setClass(context, AddressListActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected boolean initArgs(Bundle bundle) {
         // getInt returns 0 when the extra is absent, which falls back to practice addresses.
         type = bundle.getInt("type");
        return super.initArgs(bundle);
    }
    @Override
    protected void initView() {

        super.initView();
        Window window = getWindow();
        // Clears translucent bars and draws a white status bar with dark icons, with the layout
        // extending under the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Sizes the top spacer to the status bar height so the title row is not drawn under the
        // status bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        if (type==0){
            viewBinding.mTitle.mTvtitleTitle.setText("练车地址");
        }else {
            viewBinding.mTitle.mTvtitleTitle.setText("招生地址");
        }
        // Attaches the empty-state view to the recycler so ok() and error() can switch between the
        // list and the placeholder.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        viewBinding.mTitle.mTvtitleRight.setText("添加");
        viewBinding.mTitle.mTvtitleRight.setVisibility(View.VISIBLE);
        // Loads from page 1 as soon as the views exist. getlist shows a loading dialog while the
        // request runs.
        refreshView();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first means responses that arrive after destruction never reach the destroyed
        // views.
        disposables.clear();
        super.onDestroy();
    }
    /**
     * Entry point for a full reload: it resets the page and fetches the list again.
     */
    public void refreshView(){
        curPage = 1;
        getlist();
    }
    @Override
    protected void initData() {
        super.initData();
        adapter();
     viewBinding.mTitle.mTvtitleRight.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             // Caps the coach at 5 addresses. The check uses the size of the last loaded list, so
             // adding is blocked once the server has returned 5.
             if (list.size()==5){
                 ToolUtil.showTip(mContext,"最多添加5个地址");
                 return;
             }
             // Clears any id left from an edit, so this save is reported as an add.
             id = "";
             new XPopup.Builder(mContext)
                             .hasShadowBg(true).isViewMode(true).isClickThrough(true).atView(viewBinding.rvRecyclerview1)
                     .asCustom(new PopupAddressMenu(mContext, type+"","1","", new PopupAddressMenu.ItemOnClickListener() {
                         @Override
                         public void onBack(String val) {
                             // The body has no "id" field, so the server receives a new entry.
                             // "distance" is always sent as an empty string.
                             JSONObject jsonObject = new JSONObject();
                             try {
                                 jsonObject.put("coachId",AccountInfo.getUserInfoBean().getUser().getId());
                                 jsonObject.put("address",val);
                                 jsonObject.put("distance","");
                                 jsonObject.put("type",type);
                             } catch (JSONException e) {
                                 // A JSONException here is rethrown unchecked and is not shown as
                                 // a tip.
                                 throw new RuntimeException(e);
                             }
                             getAddress(jsonObject);
                         }
                     }))
                     .show();
         }
     });
    }
    /**
     * Builds a fresh adapter and installs it on the recycler. getlist calls this after every
     * successful load, so the recycler is rebuilt each time.
     */
    public void adapter(){
       viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<AddressBean>() {
            @Override
            protected ViewHolder<AddressBean> onCreateViewHolder(View root, int viewType) {
                return new AddressHolder(root, new AddressHolder.CallBack() {

                    @Override
                    public void onClick1(int pos,int  code) {
                        // Code 1 from the row means delete and leads to a confirmation dialog; any
                        // other code opens the edit popup.
                        if (code==1){
                            showDialog("提示", "确认删除地址" + list.get(pos).getName() + "嘛", "", "text", new onDialogClick() {
                                @Override
                                public void onClick() {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        // The delete request needs only the address id.
                                        jsonObject.put("id", list.get(pos).getId());

                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }

                                    deladdress(jsonObject);
                                }

                                @Override
                                public void onClick(String val) {

                                }
                            });
                        }else {
                           // Setting id before the popup makes getAddress report this save as a
                           // change instead of an add.
                           id = list.get(pos).getId();
                            new XPopup.Builder(mContext)
                                    .hasShadowBg(true).isViewMode(true).isClickThrough(true).atView(viewBinding.rvRecyclerview1)
                                    .asCustom(new PopupAddressMenu(mContext, type+"","2", list.get(pos).getAddress(), new PopupAddressMenu.ItemOnClickListener() {

                                        @Override
                                        public void onBack(String val) {
                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("coachId",AccountInfo.getUserInfoBean().getUser().getId());
                                                jsonObject.put("address",val);
                                                jsonObject.put("distance","");
                                                jsonObject.put("type",type);
                                                // Unlike the add path, the body carries the existing
                                                // id so the server updates that entry.
                                                jsonObject.put("id",list.get(pos).getId());
                                            } catch (JSONException e) {
                                                throw new RuntimeException(e);
                                            }
                                            getAddress(jsonObject);
                                        }
                                    }))
                                    .show();
                        }

                    }

                });
            }

            @Override
            protected int getItemViewType(int position, AddressBean data) {
                // Every row uses the same layout, so the layout id also serves as the only view
                // type.
                return R.layout.item_address;
            }
        });
       adapter.setDataList(list);
    }

    /**
     * 获取地址列表
     */
    private void getlist() {
        // A failure while building JSON is only printed, and the request still goes out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("coachId",  AccountInfo.getUserInfoBean().getUser().getId());
            jsonObject.put("type",  type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every callback below hides the loading dialog, so it is dismissed on success, server
        // error or network failure.
        showLoading();
        NetWorkManager.getRequest().postAddressList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<AddressBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<AddressBean>> bean) {
                        // "00" is the success code checked by every request in this screen.
                        if (bean.getCode().equals("00")) {
                            // A null payload shows the error state and leaves the old list as it
                            // is.
                            if (bean.getData() == null || bean.getData().equals("")) {
                                viewBinding.empty.error();
                                hideDialogLoading();
                                return;
                            }
                            // Replaces the contents in place, so row positions map to the new
                            // data.
                            list.clear();
                            list.addAll(bean.getData());
                            adapter();
                            // An empty result also shows the error placeholder instead of an empty
                            // list.
                            if (list.size() > 0) {
                                viewBinding.empty.ok();
                            } else {
                                viewBinding.empty.error();
                            }

                        } else {
                            // On a non-success code the server message is shown and the previous
                            // list stays on screen.
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors only hide the loading dialog, with no tip.
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows onNext, so hideDialogLoading can run twice for one
                        // request.
                        hideDialogLoading();
                    }
                });
    }

    /**
     * 修改或新增地址
     */
    private void getAddress(JSONObject jsonObject){

        showLoading();
        NetWorkManager.getRequest().postAddress(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // The message depends on id, so the add branch must leave id empty and the
                        // edit branch must set it.
                        if (bean.getCode().equals("00")) {

                            if (id.equals("")){
                                ToolUtil.showTip(mContext,"新地址添加成功");
                            }else {
                                ToolUtil.showTip(mContext,"地址修改成功");
                            }
                            // id is cleared before reloading, so a later add is not mistaken for
                            // an edit.
                            id = "";
                           getlist();
                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // id is cleared on failure too, so a failed edit does not label the next
                        // add as a change.
                        id = "";
                        ToolUtil.showTip(mContext, "地址保存失败");
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * 删除地址
     */
    private void deladdress(JSONObject jsonObject){

        showLoading();
        NetWorkManager.getRequest().postDelAddress(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.getCode().equals("00")) {

                            // A successful delete only reloads the list and shows no tip.
                            getlist();

                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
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
