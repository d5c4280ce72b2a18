/*
 * Centered result popup that shows a title, name and text and closes itself after five seconds.
 * onCreate fills the labels and starts MyCount, and each tick rewrites tv_tip with the seconds
 * left. The listener gets 1 when the confirm button is tapped, which also cancels the timer, or 2
 * when the countdown runs out. Both paths dismiss the popup.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.zalnerio.studycar.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupQualifiedMenu extends CenterPopupView {

    private String title;
    private String text;
    private String name;

    private TextView tv_title;
    private TextView tv_name;
    private TextView tv_text;
    private TextView tv_queding;
    private TextView tv_tip;

    ItemOnClickListener itemOnClickListener;

    Context context;
    private MyCount mTimeCount;

    public PopupQualifiedMenu(Context context, String name,String text,String title, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.text = text;
        this.name = name;
        this.title = title;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = this.findViewById(R.id.tv_title);
        tv_name = this.findViewById(R.id.tv_name);
        tv_text = this.findViewById(R.id.tv_text);
        tv_queding = this.findViewById(R.id.tv_queding);
        tv_tip = this.findViewById(R.id.tv_tip);

        initData();
        tv_name.setText(name);
        tv_text.setText(text);
        tv_title.setText(title);
        // The timer is created only once, so if onCreate runs again the same instance is
        // restarted.
        if (mTimeCount == null){
            mTimeCount = new MyCount(5*1000, 1000);
        }
        mTimeCount.start();
    }
    public void initData() {
        tv_queding.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling first stops a later onFinish from also reporting 2 after this tap has
                // reported 1.
                mTimeCount.cancel();
                itemOnClickListener.isCheng(1);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_kaoshihege_menu;
    }
    public interface ItemOnClickListener {
        void isCheng(int idx);
    }
    /**
     * CountDownTimer subclass; as an inner class it reads tv_tip and itemOnClickListener and can
     * dismiss the popup directly.
     */
    private class MyCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        // 倒计时完成
        @Override
        public void onFinish() {
            // Runs once the five seconds pass without a tap on the confirm button.
            itemOnClickListener.isCheng(2);
            dismiss();
        }

        // 倒计时过程中
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder: 4999 ms left shows 4 seconds, and 1500 ms
            // shows 1.
            int i = (int) (millisUntilFinished / 1000);
            tv_tip.setText("页面将在"+i+"秒后自动关闭，回到考试主页面");
        }
    }
}
