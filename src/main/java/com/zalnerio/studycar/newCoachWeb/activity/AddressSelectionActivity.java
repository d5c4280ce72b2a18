/*
 * Lets the user pick an address and returns it to the caller. initView requests coarse and fine
 * location permission and calls getMap only when both are granted. It then binds the SelectBean
 * list. Typing or pressing the editor action in the search box restarts a one-second timer. When
 * the timer fires, a message goes to mHandler. Tapping a row copies its latitude, longitude, text
 * and title into an intent, sets result code 100 and finishes.
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityAddressSelectionBinding;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.newCoachWeb.adapter.AddressListHolder;
import com.zalnerio.studycar.util.PermissionInterceptor;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectionActivity extends BaseActivity<ActivityAddressSelectionBinding> {
    String name = "";
    String province = "";
    String city = "";
    /**
     * Backs the adapter. Row clicks index into it by position, so it must match what the recycler
     * shows.
     */
    List<SelectBean> addressList = new ArrayList<>();
    /**
     * These hold the chosen address. They are set from the tapped row just before the result
     * intent is built.
     */
    public String latitude = "";
    public String longitude = "";
    public String address = "";
    public String title = "";
    boolean isFirstLoc = true;
    /**
     * inputIndex is set to this value on each edit, and mRunnable sends the message only while the
     * two are equal.
     */
    private static final int MIN_AMOUT_INPUT = 1;
    // 检测用户键盘结束操作
    private static final int MIN_AMOUT_EDIT_OK = 1000;
    // 键盘输入结束的标识
    int inputIndex;
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AddressSelectionActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        super.initView();

        // The request runs asynchronously, so the outcome arrives in the callback after initView
        // has already moved on.
        XXPermissions.with(mContext)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .interceptor(new PermissionInterceptor()) // 设置权限拦截器
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // If only part of the permissions were granted, a toast is shown and
                        // getMap is not called.
                        if (!all) {
                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        getMap();

                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user denied permanently; permissions must then be
                        // granted by hand in settings.
                        if (never) {
                            Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        // Runs right away, without waiting for the permission result, so the list is bound either
        // way.
        Adapter();

    }

    @Override
    protected void initData() {
        super.initData();

        viewBinding.edSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                inputIndex = MIN_AMOUT_INPUT;
                // Removing any pending run before reposting makes the timer restart on each
                // keystroke. For keys typed at 0 ms and 400 ms, the single run happens at 1400 ms.
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 1000);

                // name always holds the full current text, including an empty string after the box
                // is cleared.
                name = charSequence.toString();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBinding.edSousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                inputIndex = MIN_AMOUT_INPUT;
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 1000);
                hideInputKeyboard(viewBinding.edSousuo);
                // Returning false leaves the editor action unconsumed, so its default handling
                // still runs after the keyboard is hidden.
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private Handler locHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };
    //判断定时器是否结束
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MIN_AMOUT_EDIT_OK: {
                    break;
                }
            }
        }
    };
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (inputIndex == MIN_AMOUT_INPUT) {
                mHandler.sendEmptyMessage(MIN_AMOUT_EDIT_OK);
            }
        }
    };
    private RecyclerAdapter<SelectBean> adapter;

    public void Adapter() {

        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<SelectBean>() {

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new AddressListHolder(root, new AddressListHolder.CallBack() {
                    @Override
                    public void onClick1(int pos) {
                        latitude = addressList.get(pos).getLatitude();
                        longitude = addressList.get(pos).getLongitude();
                        address = addressList.get(pos).getContext();
                        title = addressList.get(pos).getTitle();

                        Intent intent = new Intent();
                        intent.putExtra("latitude", latitude);
                        intent.putExtra("longitude", longitude);
                        intent.putExtra("address", address);
                        intent.putExtra("title", title);
                        // Code 100 plus the four string extras is what the caller receives in its
                        // activity result.
                        setResult(100, intent);
                        finish();
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean data) {
                return R.layout.item_address1;
            }
        });

        adapter.setDataList(addressList);
        viewBinding.mIvtitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                latitude = "";
                longitude = "";
                address = "";
                // Clearing the text fires onTextChanged, so name becomes empty and the one-second
                // timer restarts. title is not reset here.
                viewBinding.edSousuo.setText("");
                viewBinding.layAddress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called only after both location permissions are granted.
     */
    public void getMap() {
    }
}
