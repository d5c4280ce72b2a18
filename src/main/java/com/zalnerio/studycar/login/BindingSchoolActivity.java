/*
 * Lets the user pick a city and a driving school, then updates the account as a coach with them.
 * The city comes from a default, from CityPositioning or from CityActivity. Each city change
 * clears the chosen school and reloads the list through schoolList, which fills listFilter and
 * opens a WholeDialog. Picking a row sets drivingSchoolId and schoolName, and submit sends these
 * with code and cityName through modifyUser. On success the user info is fetched, and
 * HomeCoachActivity opens only once the user has a type.
 */
package com.zalnerio.studycar.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityBindingSchoolBinding;
import com.zalnerio.studycar.dialog.WholeDialog;
import com.zalnerio.studycar.home.bean.CityPositioning;
import com.zalnerio.studycar.home.bean.GetUserInfo;
import com.zalnerio.studycar.home.bean.SchoolBean;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.HomeCoachActivity;
import com.zalnerio.studycar.util.RandomNickname;
import com.zalnerio.studycar.util.ToastUtil;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定驾校
 */
public class BindingSchoolActivity extends BaseActivity<ActivityBindingSchoolBinding> {

    /**
     * initArgs replaces this default with the "type" extra passed to show.
     */
    String type = "1";
    /**
     * Sent as cityId by both schoolList and modifyUser. An empty value blocks submit.
     */
    String code = "173";//城市编码
    /**
     * Sent as cityName in modifyUser(). The CityActivity result and the positioning callback
     * replace it together with code.
     */
    String cityName = "徐州";
    /**
     * Set together with drivingSchoolId when a school is picked in the dialog, and sent as
     * drivingSchoolName. Both are cleared whenever the city changes.
     */
    String schoolName = "";
    String longitude = "";//经度
    String latitude = "";//纬度
    /**
     * An empty value means no school is picked, and submit will not call modifyUser while it is
     * empty.
     */
    String drivingSchoolId = "";
    String drivingSchoolName = "";

    /**
     * The type string goes in as an extra and is read back in initArgs.
     */
    public static void show(Context mContext,String type) {
        Intent intent = new Intent();
        intent.putExtra("type",type);
        intent.setClass(mContext, BindingSchoolActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Bundle.getString returns null when the extra is absent, and that null replaces the
        // default "1".
        type = bundle.getString("type");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        //需要设置这个 flag 才能设置状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS|WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        //布局延伸到状态栏下方，状态栏使用深色图标
        window.getDecorView().setSystemUiVisibility( flags );
        //添加 Flag 把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.WHITE);


        // The layout extends under the status bar, so this spacer takes the status bar height and
        // the content starts below the bar.
        LinearLayout.LayoutParams statusBarSpacerParams = new LinearLayout.LayoutParams(
                20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(statusBarSpacerParams); // 使设置好的布局参数应用到控件上


        // The back arrow is hidden, so the title bar offers no way back from this screen.
        viewBinding.mTitle.mIvtitleBack.setVisibility(View.GONE);
        viewBinding.mTitle.mTvtitleTitle.setText("绑定驾校");

        // When positioning succeeds, the detected city replaces the default one, any chosen school
        // is cleared and the list reloads for the new city code. An error leaves the default city
        // in place.
        CityPositioning positioning = new CityPositioning();
        positioning.getCityPositioningApi(mContext, viewBinding.tvCity, new CityPositioning.CityPositioningBack() {
            @Override
            public void onSuccess(String c, String cN, String l) {
                viewBinding.tvCity.setText(cN);
                code = c;
                cityName = cN;
                drivingSchoolId = "";
                schoolName = "";
                viewBinding.tvName.setText("");
                schoolList();
            }

            @Override
            public void onError(String msg) {
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();

        // getWidth returns 0 until layout has run, so the width is read in a posted task. That
        // width sizes each WholeDialog.
        viewBinding.laySchool.post(new Runnable() {
            @Override
            public void run() {
                width = viewBinding.laySchool.getWidth();
            }
        });

    }

    @Optional
    @OnClick({R.id.tv_switch, R.id.tv_school,R.id.tv_submit,R.id.lay_school})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_switch:
                // REORDER_TO_FRONT reuses an existing CityActivity. The list, the shown name,
                // drivingSchoolId and schoolName are cleared at once, so a new selection is needed.
                Intent intent = new Intent (this, CityActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("type","3");
                startActivityForResult(intent, 100);
                listFilter.clear();
                viewBinding.tvName.setText("");
                drivingSchoolId = "";
                schoolName = "";
                break;
            case R.id.lay_school:
            case R.id.tv_school:
                // listFilter works as a cache. If it holds schools, the dialog opens at once; if
                // not, schoolList fetches them and opens the dialog itself.
                if (listFilter.size()>0) {
                    new WholeDialog(viewBinding.laySchool,listFilter,width, new WholeDialog.CallBack() {
                        @Override
                        public void select(List<SelectBean> dates, int i) {
                            schoolName = dates.get(i).getTitle();
                            drivingSchoolId = dates.get(i).getId();
                            viewBinding.tvName.setText(dates.get(i).getTitle());
                        }
                    });
                }else {
                    schoolList();
                }
                break;
            case R.id.tv_submit:
                // The checks run in order, city first and then school, and the first failure stops
                // with a message.
                if (code.equals("")) {
                    ToolUtil.showTip(mContext,"请选择城市");
                    return;
                }
                if (drivingSchoolId.equals("")) {
                    ToolUtil.showTip(mContext,"请选择驾校");
                    return;
                }
                modifyUser();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 100. The returned data then supplies
        // the "city" and "code" extras, which replace cityName and code before the list reloads.
        if (requestCode == 100 && resultCode == 100){
            cityName = data.getStringExtra("city");
            code = data.getStringExtra("code");
            viewBinding.tvCity.setText(cityName);
            schoolList();
        }
    }

    /**
     * 获取驾校
     */
    private void schoolList() {
        // Requests page 1 with size 1000 for the current city code, so up to 1000 schools come
        // back in a single call.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cityId",code);
            jsonObject.put("page","1");
            jsonObject.put("size","1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();
        NetWorkManager.getRequest().postSchoolList(NetWorkManager.getToken(),NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<SchoolBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<SchoolBean> baseBean) {

                        if (baseBean.getCode().equals("00")) {

                            // The list is rebuilt from scratch on each reply, so no schools from a
                            // previous city remain.
                            listFilter.clear();
                            for (int i = 0; i < baseBean.getData().getRows().size(); i++) {
                                SelectBean bean = new SelectBean();
                                bean.setTitle(baseBean.getData().getRows().get(i).getName());
                                bean.setId(baseBean.getData().getRows().get(i).getId());
                                listFilter.add(bean);
                            }

                            // On an empty list, the tip is shown and return skips the
                            // hideDialogLoading below. onComplete still hides the loading
                            // indicator afterwards.
                            if (listFilter.size()==0) {
                                ToolUtil.showTip(mContext,"暂无驾校信息");
                                return;
                            }
                            // Uses the same selection handler as onClick: the picked row's title
                            // and id become schoolName and drivingSchoolId.
                            new WholeDialog(viewBinding.laySchool,listFilter,width, new WholeDialog.CallBack() {
                                @Override
                                public void select(List<SelectBean> dates, int i) {
                                    schoolName = dates.get(i).getTitle();
                                    drivingSchoolId = dates.get(i).getId();
                                    viewBinding.tvName.setText(dates.get(i).getTitle());
                                }
                            });
                        }else {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * Set in initData once laySchool has been laid out, and 0 until then.
     */
    int width = 0;//驾校弹窗展示宽度
    /**
     * Shared by schoolList, which fills it, and onClick, which shows it or clears it when the city
     * is switched.
     */
    List<SelectBean> listFilter =new ArrayList<>();

    /**
     * 绑定
     */
    private void modifyUser() {

        // Builds the update body: the device ANDROID_ID as sn, user type "coach", the chosen city
        // and school, a name from RandomNickname and a head image number.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sn", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));//设备唯一标识
            jsonObject.put("userType","coach");
            jsonObject.put("cityId",code);
            jsonObject.put("drivingSchoolId",drivingSchoolId);
            jsonObject.put("cityName",cityName);
            jsonObject.put("drivingSchoolName",schoolName);
            jsonObject.put("name", RandomNickname.getName());
            // Math.random() is in [0,1), so r falls between 1 and 8. For example, 0.99 * 8 = 7.92,
            // which is cast to 7, plus 1 gives 8.
            int min=1,max=8;
            int r = (int)(Math.random() * (max - min + 1)) + min;
            jsonObject.put("headimgurl", r + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();
        NetWorkManager.getRequest().postModifyUser(NetWorkManager.getToken(),NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {

                        if (baseBean.getCode().equals("00")) {
                            // A "00" reply starts a user info fetch. Only a user type that is
                            // neither null nor empty opens HomeCoachActivity and closes this
                            // screen. Otherwise the user stays here with no message.
                            new GetUserInfo().getUserApi(new GetUserInfo.UserBack() {
                                @Override
                                public void onSuccess(BaseBean<UserInfoBean> baseBean) {
                                    if (baseBean.getData().getUser().getUserType()!=null && !baseBean.getData().getUser().getUserType().equals("")) {
                                        HomeCoachActivity.show(mContext);
                                        finish();
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    ToastUtil.showToast(mContext,msg);
                                }
                            });
                        }else {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // The loading indicator is hidden as soon as onNext ends, without waiting
                        // for the user info request started above.
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideDialogLoading();
                        Toast.makeText(mContext, "绑定失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

}
