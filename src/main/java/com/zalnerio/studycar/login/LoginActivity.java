/*
 * Runs the login screen, and no login can start until the user has agreed to the terms. initData
 * lays the screen out under a transparent status bar. It then reads the stored consent flag: if it
 * is set, the agreement box starts ticked; if not, a dialog opens with the agreement text and two
 * clickable titles. Every tap goes through onClick, where phone and WeChat login check agreeState
 * first. The activity stays registered with EventBus from initView until onDestroy, so an
 * ExitLogin event can close it.
 */
package com.zalnerio.studycar.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.MyApplocation;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityRegisterBinding;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.student.activity.WebAgreementActivity;
import com.zalnerio.studycar.util.ToolUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Login screen gated on consent. agreeState is 1 while the agreement box is unticked and 2 once
 * it is ticked. Phone and WeChat login proceed only at 2.
 */
public class LoginActivity extends BaseActivity<ActivityRegisterBinding> {
    int agreeState = 1;
    /**
     * Dialog views, set only in showdialogs; they stay null if the dialog was never shown.
     */
    private TextView agreeDialog, disDialog, mtvcon;
    private Dialog dialog;


    @Override
    protected void initView() {
        super.initView();
        // Paired with the unregister in onDestroy, so helloEventBus receives events only while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        Window window = getWindow();
        // Clears the translucent bars and lets the layout draw under the status bar, which is made
        // transparent; setStatusBarColor needs API 21 or later.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // The spacer at the top is 20 px wide and as tall as the status bar, so content starts
        // below the transparent bar.
        LinearLayout.LayoutParams flp = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(flp);
        // The dialog's agree button stores true and its disagree button stores false, so true
        // means consent was given on an earlier visit.
        if (AccountInfo.getIsfirst()) {
            agreeState = 2;
            viewBinding.rbSelect.setImageDrawable(getResources().getDrawable(R.mipmap.xuan));
        } else {
            agreeState = 1;
            //弹窗协议和隐私政策
            showdialogs();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back finishes this screen and posts Exit3D for other subscribers; any other key
                // goes to the default handling.
                finish();
                EventBus.getDefault().post(new MyEventBus(AppConfig.Exit3D));
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.rl_wxLogin, R.id.tv_phoneLogin, R.id.tv_agreement, R.id.tv_privacy, R.id.rb_select, R.id.tv_agree})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            // No break here: tapping the box falls through to the tv_agree toggle. Both flip
            // agreeState between 1 and 2 and swap the icon to match.
            case R.id.rb_select:
                //选择与否
            case R.id.tv_agree:
                if (agreeState == 1) {
                    agreeState = 2;
                    viewBinding.rbSelect.setImageDrawable(getResources().getDrawable(R.mipmap.xuan));
                } else {
                    agreeState = 1;
                    viewBinding.rbSelect.setImageDrawable(getResources().getDrawable(R.mipmap.weixuan));
                }
                break;
            // Phone login opens SwitchPhoneActivity with "1" and closes this screen, so back will
            // not return here.
            case R.id.tv_phoneLogin:
                if (agreeState == 1) {
                    ToolUtil.showTip(mContext, "请阅读并同意隐私协议和用户协议");
                } else {
                    SwitchPhoneActivity.show(mContext, "1");
                    finish();
                }
                break;
            case R.id.rl_wxLogin:
                if (agreeState == 1) {
                    ToolUtil.showTip(mContext, "请阅读并同意隐私协议和用户协议");
                } else {
                    toWXLogin();
                }
                break;
            // Both agreement links open WebAgreementActivity with a title and an id; they are the
            // same pairs the dialog's clickable titles use.
            case R.id.tv_agreement:
                //用户协议  40288125943e8cc601943ec441420000
                WebAgreementActivity.show(mContext, "用户注册协议", "40288125943e8cc601943ec441420000");

                break;
            case R.id.tv_privacy:
                //  点击隐私政策  40288125943fbe2701943fca77020000
                WebAgreementActivity.show(mContext, "隐私协议", "40288125943fbe2701943fca77020000");

                break;
        }
    }


    private void toWXLogin() {
        // The loading indicator stays up until onStop or onDestroy hides it, typically when the
        // WeChat app opens over this screen, or until the request cannot be sent.
        showLoading();
        // The type flag and the API instance go in static fields on AppConfig, and each attempt
        // replaces the earlier instance.
        AppConfig.vxType = "1";
        AppConfig.WXapi = WXAPIFactory.createWXAPI(this, AppConfig.APP_ID, false);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state value is sent with the authorization request and comes back with the response.
        req.state = "xzxcwx";

        // Because of short-circuiting, sendReq is only tried when WeChat is installed; either
        // failure hides the loading indicator and shows a tip.
        if (!AppConfig.WXapi.isWXAppInstalled() || !AppConfig.WXapi.sendReq(req)) {
            hideDialogLoading();
            ToolUtil.showTip(mContext, "微信登录失败，请确认已安装微信");
        }
    }

    /**
     * Delivered on the main thread, so finish() is safe to call here; any tag other than ExitLogin
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus message) {
        //在这里面接收这些通过eventBus发出的消息。
        if (message.getBiaoshi().equals(AppConfig.ExitLogin)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is destroyed, so no event reaches a dead screen.
        EventBus.getDefault().unregister(this);
        hideDialogLoading();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        hideDialogLoading();
        super.onStop();
    }

    /**
     * Builds and shows the modal consent dialog, turns each agreement title in its text into a
     * link, and wires up the agree and disagree buttons.
     */
    public void showdialogs() {
        Log.e("devlog", "------点击隐私政策的相关操作------");
        String messages = "&&" + getString(R.string.dialog_context1) + "\n\n&&" + getString(R.string.dialog_context2) + "\n\n&&" + getString(R.string.dialog_context3);
        // Each "&" becomes three spaces, so the "&&" before each paragraph indents it by six
        // spaces; "&&A\n\n&&B" becomes "      A\n\n      B".
        messages = messages.replace("&", "   ");
        View contentView = LayoutInflater.from(getApplication()).inflate(R.layout.dialog_yinsi, null);
        dialog = new Dialog(this, R.style.dialogss);
        // Touches outside do not close it, and the key listener below blocks back, so only the two
        // buttons can close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
        dialog.show();
        disDialog = dialog.findViewById(R.id.mTv_disDia);
        agreeDialog = dialog.findViewById(R.id.mTv_agreeDia);
        mtvcon = dialog.findViewById(R.id.mTv_context);
        SpannableString spannableString = new SpannableString(messages);
        int indexStart = 0;
        // Finds every occurrence of the title and marks the span [start, start + 6), since the
        // title is six characters long. The next search starts at the end of the last match, so a
        // title found at 10 covers 10 to 16 and the search resumes at 16. If the title is absent,
        // no span is added.
        while ((indexStart = messages.indexOf("《用户协议》", indexStart)) > -1) {
            int indexEnd = indexStart + "《用户协议》".length();
            spannableString.setSpan(new ToolUtil.QMUITouchableSpan(getResources().getColor(R.color.c1890FF), getResources().getColor(R.color.c1890FF), getResources().getColor(R.color.white), getResources().getColor(R.color.white)) {
                @Override
                public void onSpanClick(View widget) {
                    //   点击用户协议的相关操作
                    Log.e("devlog", "------点击用户协议的相关操作------");
                    WebAgreementActivity.show(mContext, "用户注册协议", "40288125943e8cc601943ec441420000");
                }
            }, indexStart, indexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            indexStart = indexEnd;
        }
        // Restarts from the beginning to mark the second title.
        indexStart = 0;
        while ((indexStart = messages.indexOf("《隐私政策》", indexStart)) > -1) {
            int indexEnd = indexStart + "《隐私政策》".length();
            spannableString.setSpan(new ToolUtil.QMUITouchableSpan(getResources().getColor(R.color.c1890FF), getResources().getColor(R.color.c1890FF), getResources().getColor(R.color.white), getResources().getColor(R.color.white)) {
                @Override
                public void onSpanClick(View widget) {
                    //   点击隐私政策的相关操作
                    Log.e("devlog", "------点击隐私政策的相关操作------");
                    WebAgreementActivity.show(mContext, "隐私协议", "40288125943fbe2701943fca77020000");

                }
            }, indexStart, indexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            indexStart = indexEnd;
        }
        mtvcon.setText(spannableString);
        // LinkMovementMethod is needed for the TextView to pass taps to the clickable spans.
        mtvcon.setMovementMethod(LinkMovementMethod.getInstance());
        //同意按钮
        agreeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Consent is stored before initialization runs, so initialization happens only
                // after agreement. agreeState is left unchanged; the box still has to be ticked.
                AccountInfo.setIsfirst(true);
                MyApplocation.getInstance().initialization();
                dialog.dismiss();
            }
        });

        //不同意
        disDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refusing stores false, so the dialog opens again next time, and closes the
                // screen.
                AccountInfo.setIsfirst(false);
                dialog.dismiss();
                finish();

            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {

                // Consumes back events with repeat count 0, which covers both the press and the
                // release of a single tap, so back does not close the dialog.
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                    //不执行
                    return true;
                }

                return false;
            }
        });
    }
}
