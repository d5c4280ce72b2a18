/*
 * Shows a centered slider puzzle dialog in which a SeekBar moves the piece in an
 * ImageAuthenticationView, and releasing the thumb calls testPuzzle on it. On the view's onSuccess
 * callback it shows a Toast, passes 1 to isCheng and dismisses. On onFail it resets the slider and
 * the view and requests a new puzzle with getIMG. getIMG posts the phone number and fixed sizes
 * through postVerify and, on code "00", stores the returned randomX, randomY and uuid in
 * AppConfig's static fields before showing a random background image. The refresh button also
 * calls getIMG, and the close button only dismisses.
 */
package com.zalnerio.studycar.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.StrBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 滑块验证
 */

public class PopupimgMenu extends CenterPopupView {
    ItemOnClickListener itemOnClickListener;
    private ImageAuthenticationView mDY;
    private SeekBar mSeekBar;
    private ImageView im_close;
    private ImageView im_refresh;
    /**
     * phone is used only as a field of the getIMG request body.
     */
    private String phone;

    Context context;

    public PopupimgMenu(Context context, String phone, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.phone = phone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initData();
    }

    public void initData() {
        mDY = (ImageAuthenticationView) findViewById(R.id.dy_v);
        mSeekBar = (SeekBar) findViewById(R.id.sb_dy);

        im_close = (ImageView) findViewById(R.id.im_close);
        im_refresh = (ImageView) findViewById(R.id.im_refresh);
        //图片id
        List<Integer> mList = new ArrayList<Integer>();
        mList.add(R.mipmap.icon_huadong2);
        mList.add(R.mipmap.icon_huadong3);
        mList.add(R.mipmap.icon_huadong4);
        mList.add(R.mipmap.icon_huadong4);
        mList.add(R.mipmap.icon_huadong5);
        mList.add(R.mipmap.icon_huadong6);
        //随机加载图片
        Random random = new Random();
        int randomNumber = random.nextInt(5);
        // The image change and reSet run as a Runnable posted to handler rather than directly
        // inside initData.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // randomNumber is 0 to 4 and picks list indexes 0, 1, 2, 4 and 5, so index 3 is
                // not used. The five picks are icon_huadong2 through icon_huadong6, the same set
                // getIMG chooses from.
                if (randomNumber == 0) {
                    mDY.setImageDrawable(getResources().getDrawable(mList.get(0)));
                } else if (randomNumber == 1) {
                    mDY.setImageDrawable(getResources().getDrawable(mList.get(1)));
                } else if (randomNumber == 2) {
                    mDY.setImageDrawable(getResources().getDrawable(mList.get(2)));
                } else if (randomNumber == 3) {
                    mDY.setImageDrawable(getResources().getDrawable(mList.get(4)));
                } else if (randomNumber == 4) {
                    mDY.setImageDrawable(getResources().getDrawable(mList.get(5)));
                }
                mDY.reSet();
            }
        });
        im_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        im_refresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh requests new puzzle data through getIMG, and the image only changes if
                // the server answers with code "00".
                getIMG();
            }
        });
        //SeekBar的监听
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The offset is getAverageDistance(max) times progress. For example, if that call
                // returned 3 at progress 50, setUnitMoveDistance would receive 150, and progress 0
                // always gives 0.
                mDY.setUnitMoveDistance(mDY.getAverageDistance(seekBar.getMax()) * progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The puzzle is checked once, when the thumb is released, and not during the drag.
                mDY.testPuzzle();
            }

        });
        //ImageAuthenticationView的监听
        mDY.setPuzzleListener(new ImageAuthenticationView.onPuzzleListener() {
            @Override
            public void onSuccess() {
                Toast.makeText(context, "验证成功", Toast.LENGTH_SHORT).show();
                // The caller always receives 1 here, and no other value is passed to isCheng in
                // this class.
                itemOnClickListener.isCheng(1);
                dismiss();
            }

            @Override
            public void onFail() {
                // Progress goes back to 0 before a new puzzle is requested, so the next drag
                // starts from zero.
                mSeekBar.setProgress(0);
                mDY.reSet();
                getIMG();
            }
        });
    }

    private void getIMG() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            // The sizes are sent as strings, not as JSON numbers.
            jsonObject.put("width", "1000");
            jsonObject.put("height", "416");
            jsonObject.put("unitWidth", "240");
            jsonObject.put("unitHeight", "240");
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so it surfaces on the thread that called
            // getIMG rather than as a Toast.
            throw new RuntimeException(e);
        }
        RequestBody body = NetWorkManager.toRequestBody(jsonObject);
        // The request runs on the io scheduler and its results are observed on the Android main
        // thread, so the Toasts and view updates in onNext happen on the UI thread.
        NetWorkManager.getRequest()
                .postVerify(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StrBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<StrBean> sysBeanBaseBean) {
                        //随机加载图片
                        Random random = new Random();
                        // On any code other than "00", only the server message is shown, and
                        // AppConfig and the image stay as they were.
                        if (sysBeanBaseBean.getCode().equals("00")) {
                            StrBean bean = sysBeanBaseBean.getData();
                            // These are static fields, so the values are shared across the app and
                            // overwrite those of any earlier puzzle.
                            AppConfig.randomX = bean.getRandomX();
                            AppConfig.randomY = bean.getRandomY();
                            AppConfig.uuid = bean.getUuid();

                            // Uses the same 0 to 4 pick as initData, here mapped straight to the
                            // five image resources.
                            int randomNumber = random.nextInt(5);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (randomNumber == 0) {
                                        mDY.setImageDrawable(getResources().getDrawable(R.mipmap.icon_huadong2));
                                    } else if (randomNumber == 1) {
                                        mDY.setImageDrawable(getResources().getDrawable(R.mipmap.icon_huadong3));
                                    } else if (randomNumber == 2) {
                                        mDY.setImageDrawable(getResources().getDrawable(R.mipmap.icon_huadong4));
                                    } else if (randomNumber == 3) {
                                        mDY.setImageDrawable(getResources().getDrawable(R.mipmap.icon_huadong5));
                                    } else if (randomNumber == 4) {
                                        mDY.setImageDrawable(getResources().getDrawable(R.mipmap.icon_huadong6));
                                    }
                                    mDY.reSet();
                                }
                            });
                        } else {
                            Toast.makeText(context, sysBeanBaseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }


                    // Network errors are reported with a Toast, and the current puzzle stays as it was.
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "网络请求失败，请点击刷新重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_img_menu;
    }

    public interface ItemOnClickListener {
        void isCheng(int in);
    }
}
