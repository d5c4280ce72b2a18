/*
 * Personal-center screen showing the user's avatar, nickname, sex and WeChat binding, where taps
 * open editor screens or start WeChat authorization. initView registers with EventBus and sets up
 * a white status bar. onResume refetches user info every time the screen comes to the front and
 * fills the views from AccountInfo and the response. helloEventBus updates the WeChat block when a
 * bind event arrives, and onDestroy unregisters. The sex picker reads tvSex's current text, so its
 * preselection depends on onResume having filled that view.
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityMineBinding;
import com.zalnerio.studycar.home.bean.GetUserInfo;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.home.mine.DialogActivity;
import com.zalnerio.studycar.home.mine.HeadActivity;
import com.zalnerio.studycar.home.mine.ModifyNameActivity;
import com.zalnerio.studycar.lky.AuthenticationActivity;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.util.ToastUtil;
import com.zalnerio.studycar.util.ToolUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class InformationActivity extends BaseActivity<ActivityMineBinding> {

    /**
     * Starts the screen with no extras, so initArgs has nothing of its own to read.
     */
    public static void show(Context mContext) {

        Intent intent = new Intent();
        intent.setClass(mContext, InformationActivity.class);

        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration lets helloEventBus receive events while the screen exists. It must stay
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        Window window = getWindow();
        // The translucent flags are cleared and the bar background is drawn by the window, so
        // setStatusBarColor takes effect. The light-status-bar flag gives dark icons on the white
        // bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // LAYOUT_FULLSCREEN lets content extend under the status bar, which is why mLnMineTop is
        // then sized to the status bar height as a spacer.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Width is 20 px and height is the status bar height, which pushes the title below the
        // bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("个人中心");
    }

    @OnClick({R.id.lay_header, R.id.lay_realname, R.id.lay_sex, R.id.lay_nickname, R.id.tv_bindingText})
    @Optional
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.lay_header:
                HeadActivity.show(mContext);
                break;
            case R.id.lay_realname:
                AuthenticationActivity.show(mContext);
                break;
            case R.id.lay_sex:
                // The option ids "1" and "2" are the same sex codes that onResume maps to 男 and 女.
                List<SelectBean> list = new ArrayList<>();
                SelectBean bean = new SelectBean();
                bean.setId("1");
                bean.setTitle("男");

                SelectBean bean2 = new SelectBean();
                bean2.setId("2");
                bean2.setTitle("女");

                // If tvSex shows 男, option 1 is preselected. Any other text, including an empty
                // view before data loads, preselects option 2.
                if (viewBinding.tvSex.getText().equals("男")) {

                    bean.setSel(true);
                } else {
                    bean2.setSel(true);
                }

                list.add(bean);
                list.add(bean2);
                DialogActivity.show(mContext, list, "性别", "1");
                break;
            case R.id.lay_nickname:
                ModifyNameActivity.show(mContext);
                break;
            case R.id.tv_bindingText:

                String cont;
                // A null bindWx counts as unbound. Only "Y" switches the prompt to the rebind
                // wording.
                if (AccountInfo.getUserInfoBean().getUser().getBindWx() != null && AccountInfo.getUserInfoBean().getUser().getBindWx().equals("Y")) {

                    cont = "确认换绑微信嘛";
                } else {
                    cont = "确认绑定微信嘛";
                }

                // Only the no-argument confirm callback starts WeChat login. The text callback
                // does nothing.
                showDialog("提示", cont, "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        toWXLogin();
                    }

                    @Override
                    public void onClick(String text) {

                    }
                });
                break;
        }
    }

    //跳转微信
    private void toWXLogin() {
        // vxType and WXapi are static AppConfig fields written just before the request is sent, so
        // any later reader sees this request's values.
        AppConfig.vxType = "2";
        // Creates the API with the app id and with signature checking turned off.
        AppConfig.WXapi = WXAPIFactory.createWXAPI(this, AppConfig.APP_ID, false);
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for access to the user's profile. The WeChat SDK returns
        // state unchanged in the auth response.
        req.scope = "snsapi_userinfo";
        req.state = "xzxcwx";
        AppConfig.WXapi.sendReq(req);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refetching on every resume means edits made in screens opened from here appear when the
        // user returns.
        new GetUserInfo().getUserApi(new GetUserInfo.UserBack() {
            @Override
            public void onSuccess(BaseBean<UserInfoBean> userBean) {
                // The event goes to every subscriber, including this one. helloEventBus ignores it
                // unless its tag equals AppConfig.BinDingVX.
                EventBus.getDefault().post(new MyEventBus("xinxi"));

                // The log call is wrapped because getDataString may throw. A failure only prints
                // the stack trace and the views are still filled.
                try {
                    Log.e("TAG", "getUserInfo: " + userBean.getDataString() + "===");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String name = ToolUtil.getCoachName();
                viewBinding.tvNicheng.setText(name);
                // Avatar and sex are read from AccountInfo's cached user, while the bind flag
                // below is read from userBean itself.
                ToolUtil.setImg(mContext, viewBinding.imHeader, AccountInfo.getUserInfoBean().getUser().getHeadimgurl(), 1);
                // Sex code "1" shows 男 and "2" shows 女. A null or any other code leaves tvSex's
                // previous text in place.
                if (AccountInfo.getUserInfoBean().getUser().getSex() != null) {
                    if (AccountInfo.getUserInfoBean().getUser().getSex().equals("1")) {
                        viewBinding.tvSex.setText("男");
                    } else if (AccountInfo.getUserInfoBean().getUser().getSex().equals("2")) {
                        viewBinding.tvSex.setText("女");
                    }
                }

                // When bound ("Y"), shows the WeChat avatar and name and relabels the button 换绑.
                // Otherwise the block is hidden with INVISIBLE, which keeps its space in the
                // layout.
                if (userBean.getData().getUser().getBindWx() != null && userBean.getData().getUser().getBindWx().equals("Y")) {
                    ToolUtil.setImg(mContext, viewBinding.imVxheader, AccountInfo.getUserInfoBean().getWxHeadImg(), 1);
                    viewBinding.tvVXname.setText(AccountInfo.getUserInfoBean().getWxName() == null ? "" : AccountInfo.getUserInfoBean().getWxName());
                    viewBinding.layBinding.setVisibility(View.VISIBLE);
                    viewBinding.tvBindingText.setText("换绑");
                } else {
                    viewBinding.tvBindingText.setText("绑定");
                    viewBinding.layBinding.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                // On failure only the server message is toasted and the views keep their previous
                // contents.
                ToastUtil.showToast(mContext, msg);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * MainThread mode makes the view updates below run on the UI thread even when the post comes
     * from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus message) {

        // Only bind events are handled. msg2 carries the avatar URL and msg1 the name, giving the
        // same end state as the bound branch in onResume.
        if (message.getBiaoshi().equals(AppConfig.BinDingVX)) {

            ToolUtil.setImg(mContext, viewBinding.imVxheader, message.getMsg2(), 1);
            viewBinding.tvVXname.setText(message.getMsg1() == null ? "" : message.getMsg1());
            viewBinding.layBinding.setVisibility(View.VISIBLE);
            viewBinding.tvBindingText.setText("换绑");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event is delivered to a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
