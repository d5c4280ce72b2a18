/*
 * Shows one course passed in as a serialized CourseBean.RowsDTO and lets the user buy it. initArgs
 * reads the course and the type flag, and initView fills the views from the course, including
 * optional school and level sections. initData makes the sign-up button ask for confirmation
 * before getbaoming posts the course id with the logged-in user's id. A successful purchase shows
 * PopupBaomingMenu, whose callback closes this screen.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityKeChengDetailsBinding;
import com.zalnerio.studycar.dialog.PopupBaomingMenu;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.bean.CourseBean;
import com.zalnerio.studycar.util.ToolUtil;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程详情
 */
public class CourseDetailsActivity extends BaseActivity<ActivityKeChengDetailsBinding> {


    CourseBean.RowsDTO bean = null;
    String type = "1";//为"2"时隐藏报名按钮


    /**
     * bean is stored as a Serializable extra and read back with getSerializable in initArgs, and
     * type "2" hides the sign-up button.
     */
    public static void show(Context context, CourseBean.RowsDTO bean, String type) {
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        intent.setClass(context, CourseDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        bean = (CourseBean.RowsDTO) bundle.getSerializable("bean");
        type = bundle.getString("type");

        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));

        viewBinding.mTitle.mTvtitleTitle.setText("\u8bfe\u7a0b\u4ecb\u7ecd");//设置标题名字
        // Without a course only the title is set, and every other view keeps what the layout gives
        // it.
        if (bean == null) {
            return;
        }
        if (type.equals("2")) {
            viewBinding.tvBaoming.setVisibility(View.GONE);
        }

        viewBinding.tvName.setText(bean.getName());

        viewBinding.tvLeixing.setText(bean.getCarModel());//设置课程类型
        viewBinding.tvQian.setText("\u00a5" + bean.getPrice());
        // The leading spaces indent the first line of the description.
        viewBinding.tvContext.setText("      " + bean.getDescription());

        viewBinding.tvText1.getPaint().setFakeBoldText(true);
        viewBinding.tvText2.getPaint().setFakeBoldText(true);
        viewBinding.tvText3.getPaint().setFakeBoldText(true);
        viewBinding.tvName.getPaint().setFakeBoldText(true);
        viewBinding.tvLeixing.getPaint().setFakeBoldText(true);
        viewBinding.tvJiaxiaoName.getPaint().setFakeBoldText(true);

        // The school rows are made visible only when the course has a school; otherwise their
        // visibility stays as the layout sets it.
        if (bean.getSchool() != null) {
            viewBinding.lay1.setVisibility(View.VISIBLE);//驾校信息
            viewBinding.lay2.setVisibility(View.VISIBLE);//驾校地址信息


            viewBinding.tvJiaxiaoName.setText(bean.getSchool().getName());
            viewBinding.tvAddress.setText(bean.getSchool().getAddress());
        }


        // A missing level object or level hides the badge; levels "1" to "3" pick an icon, and any
        // other value leaves the image as the layout has it.
        if (bean.getCourseLevelVo() == null || bean.getCourseLevelVo().getLevel() == null) {
            viewBinding.imDengji.setVisibility(View.GONE);//隐藏
        } else {
            //设置等级背景
            if (bean.getCourseLevelVo().getLevel().equals("1")) {
                viewBinding.imDengji.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vip1));
            } else if (bean.getCourseLevelVo().getLevel().equals("2")) {
                viewBinding.imDengji.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vip2));
            } else if (bean.getCourseLevelVo().getLevel().equals("3")) {
                viewBinding.imDengji.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vip3));
            }
        }

        // Status "1" hides the sign-up button, and any other status value shows it.
        if (bean.getStatus().equals("1")) {
            viewBinding.tvBaoming.setVisibility(View.GONE);//不可报名就隐藏
        } else {
            viewBinding.tvBaoming.setVisibility(View.VISIBLE);//可报名就显示
        }


        //设置预约须知信息
        if (bean.getCourseLevelVo() != null) {
            // These texts are filled only when level data exists; otherwise they keep their layout
            // values.
            viewBinding.tvTian.setText("\u63d0\u524d" + bean.getCourseLevelVo().getDaysInAdvance() + "\u5929");
            viewBinding.tvNum.setText("1\u5bf9" + bean.getCourseLevelVo().getPeopleNum());
            viewBinding.tvXingqi.setText("\u661f\u671f" + bean.getCourseLevelVo().getWeekendAdvance() + "\u7ea6\u8f66");
        }


    }

    @Override
    protected void initData() {
        super.initData();

        // The purchase is sent only after the user confirms the dialog; the onClick(String)
        // overload does nothing here.
        viewBinding.tvBaoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog("\u63d0\u793a", "\u8d2d\u4e70\u8be5\u8bfe\u7a0b", "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        // A course with no id does nothing on confirm.
                        if (bean.getId() != null) {
                            getbaoming(bean.getId());
                        }

                    }

                    @Override
                    public void onClick(String text) {

                    }
                });
            }
        });
    }


    /**
     * 购买课程
     */
    private void getbaoming(String id) {
        // The body pairs the course id with the current user's id taken from AccountInfo.
        JSONObject object = new JSONObject();
        try {
            object.put("courseId", id);
            object.put("userId", AccountInfo.getUserInfoBean().getUser().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // showLoading here is matched by hideDialogLoading in onNext, onError and onComplete.
        showLoading();
        NetWorkManager.getRequest().postSignUp(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // On success a PopupBaomingMenu is shown anchored at the sign-up button;
                        // its isCheng callback finishes the activity whatever value it receives.
                        if (bean.getCode().equals("00")) {
                            new XPopup.Builder(mContext)
                                    .hasShadowBg(true)
                                    .isViewMode(true)
                                    .isClickThrough(true)
                                    .atView(viewBinding.tvBaoming)
                                    .asCustom(new PopupBaomingMenu(mContext, "1",  new PopupBaomingMenu.ItemOnClickListener() {
                                        @Override
                                        public void isCheng(int s) {
                                            finish();//关闭当前页面
                                        }
                                    }))
                                    .show();


                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                        hideDialogLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the loading dialog; no message is shown and
                        // the screen stays open.
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }


}
