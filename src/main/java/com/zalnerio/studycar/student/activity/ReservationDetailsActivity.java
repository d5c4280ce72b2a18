/*
 * Shows one reservation passed in through the launch intent and lets the user cancel it. show()
 * puts the ReservationBean.RowsDTO into the intent under "bean", and initArgs reads it back with
 * getSerializable. initData then fills the text fields, picks a status icon and decides whether
 * the cancel button is shown. Confirming the cancel dialog calls quxiao, which posts the
 * reservation id and closes the screen when the server answers with code "00".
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
import com.zalnerio.studycar.databinding.ActivityYuYueDetailsBinding;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.bean.ReservationBean;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class ReservationDetailsActivity extends BaseActivity<ActivityYuYueDetailsBinding> {

    /**
     * Stays null when the intent carries no "bean"; initData then leaves the views as laid out and
     * attaches no cancel listener.
     */
    ReservationBean.RowsDTO bean = null;

    public static void show(Context context, ReservationBean.RowsDTO bean) {
        Intent intent = new Intent();
        // Stored under "bean", the key initArgs reads back.
        intent.putExtra("bean", bean);
        intent.setClass(context, ReservationDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        bean = (ReservationBean.RowsDTO) bundle.getSerializable("bean");

        return super.initArgs(bundle);
    }

    protected void initView() {
        super.initView();
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, this.getStatusBarHeight(this.mContext)));
        viewBinding.mTitle.layTitleBg.setBackgroundColor(getResources().getColor(R.color.cF3F9FD));
        viewBinding.mTitle.mTvtitleTitle.setText("预约详情");
        // Fake bold makes the paint draw the text bold without needing a bold typeface.
        viewBinding.tvText2.getPaint().setFakeBoldText(true);
        viewBinding.tvText3.getPaint().setFakeBoldText(true);
    }

    protected void initData() {
        super.initData();

        if (null != bean) {
            // Each missing field shows "-", so an absent value is visibly different from an empty
            // label.
            viewBinding.tvChepai.setText(null == bean.getCarNumber() ? "-" : bean.getCarNumber());
            viewBinding.tvRiqi.setText(null == bean.getDate() ? "-" : bean.getDate());
            viewBinding.tvJialianname.setText(null == bean.getCoachName() ? "-" : bean.getCoachName());
            viewBinding.tvJlPhone.setText(null == bean.getCoachPhone() ? "-" : bean.getCoachPhone());
            // The time row is written only when a start time exists; a missing end time then
            // yields a value such as "08:00-".
            if (null != bean.getStartTime()) {
                String start=null==bean.getStartTime()?"":bean.getStartTime();
                String end = null==bean.getEndTime()?"":bean.getEndTime();
                viewBinding.tvTime.setText( start + "-" +end );

            }
            // Status mapping: null gives icon_yy_4, "0" gives icon_sd_76 with the cancel button
            // shown, "1" gives icon_yy_3, and "2" gives icon_yy_4. Any other value changes neither
            // the icon nor the button, so both stay as the layout sets them.
            if (null == bean.getRideStatus()) {
                viewBinding.imZhuangtai.setImageDrawable(getResources().getDrawable(R.mipmap.icon_yy_4));
                viewBinding.tvQuxiao.setVisibility(View.GONE);
            } else if (bean.getRideStatus().equals("0")) {
                viewBinding.imZhuangtai.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sd_76));
                viewBinding.tvQuxiao.setVisibility(View.VISIBLE);
            } else if (bean.getRideStatus().equals("1")) {
                viewBinding.tvQuxiao.setVisibility(View.GONE);
                viewBinding.imZhuangtai.setImageDrawable(getResources().getDrawable(R.mipmap.icon_yy_3));
            } else if (bean.getRideStatus().equals("2")) {
                viewBinding.tvQuxiao.setVisibility(View.GONE);
                viewBinding.imZhuangtai.setImageDrawable(getResources().getDrawable(R.mipmap.icon_yy_4));
            }

            // The listener is attached even when the button is hidden, but a GONE view takes no
            // taps, so cancelling can only be reached while it is visible.
            viewBinding.tvQuxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog's no-argument callback starts the cancellation; its String
                    // callback is left empty.
                    showDialog("提示", "取消约车信息", "", "text", new onDialogClick() {
                        @Override
                        public void onClick() {
                            quxiao();
                        }

                        @Override
                        public void onClick(String string) {

                        }
                    });
                }
            });
        }

        viewBinding.tvJxPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Called only from the dialog set up inside the non-null bean branch, so bean is non-null
     * here.
     */
    private void quxiao() {
        JSONObject object = new JSONObject();
        try {
            // The reservation is identified to the server by its id alone.
            object.put("id", bean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.showLoading();
        // The request runs on the io scheduler and results arrive on the main thread, so finish()
        // and the tip can run directly in onNext.
        NetWorkManager.getRequest().postReservationcancel(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean listBaseBean) {
                        // On "00" the screen closes. Any other code shows the server's message and
                        // leaves the screen open, while onError only hides the loading state, so a
                        // failed request leaves the reservation shown unchanged with no message.
                        if (listBaseBean.getCode().equals("00")) {
                            finish();
                        } else {
                            ToolUtil.showTip(mContext, listBaseBean.getMessage());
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
