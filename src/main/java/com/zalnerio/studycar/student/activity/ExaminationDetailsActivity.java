/*
 * Screen with two tabs, a city picker row and a list of fee items. On start it asks for fine
 * location and turns GPS fixes into a city name. initData requests the permission through
 * XXPermissions and attaches the list adapter. Once the permission is granted, a GPS listener
 * fills Longitude and Latitude from each fix and calls getDingwei, which asks a separate service
 * for the city and writes its name to tvShi and its id to code. As soon as tvShi holds text,
 * whether from that lookup or from CityActivity via onActivityResult, the next fix unregisters the
 * listener. onDestroy removes the listener if one was registered.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.OnClick;
import butterknife.Optional;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityKaoChangBinding;
import com.zalnerio.studycar.home.bean.PayFeesBean;
import com.zalnerio.studycar.lky.PaymentActivity;
import com.zalnerio.studycar.lky.adapter.OweHolder;
import com.zalnerio.studycar.login.CityActivity;
import com.zalnerio.studycar.net.Request;
import com.zalnerio.studycar.util.PermissionInterceptor;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 考场切换 > 进题
 */
public class ExaminationDetailsActivity extends BaseActivity<ActivityKaoChangBinding> {
    String Longitude = "";  //经度
    String Latitude = "";   //纬度
    /**
     * City id, set either by the GPS lookup or by the city picker result.
     */
    String code = "";
    /**
     * City name returned by the picker; the GPS path writes its name straight into tvShi instead.
     */
    String cityName = "";
    private int curPage = 1, pageSize = 10;
    /**
     * Total item count; when it equals list.size() the scroll listener stops paging, so with both
     * at 0 the footer is simply hidden.
     */
    int zongItem = 0;
    private RecyclerAdapter<PayFeesBean.RowsDTO> adapter;
    /**
     * Backing list shared with the adapter through setDataList.
     */
    List<PayFeesBean.RowsDTO> list = new ArrayList<>();
    /**
     * Set only after GPS updates are actually registered, so onDestroy removes exactly that
     * listener.
     */
    private LocationManager gpsManager;
    private LocationListener gpsListener;


    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ExaminationDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        View decorView = window.getDecorView();
        //字体状态栏颜色修改成黑色
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A white bar combined with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives dark status icons on a
        // white background.
        window.setStatusBarColor(Color.WHITE);
        // The spacer's height equals the status bar height, keeping content below the bar since
        // the layout extends underneath it.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // Only downward scrolls count, and the bottom is reached when scrollY equals child
            // height minus viewport height; for example, 2400 px of content in a 1600 px view hits
            // bottom at scrollY 800.
            if (scrollY > oldScrollY) {
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {

                    // A visible footer means a page load is already under way, so the page number
                    // is not advanced again.
                    if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                        return;
                    }
                    if (zongItem == list.size()) {
                        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                        return;
                    }
                    // Advances to the next page and shows the footer; hideDialogLoading hides it
                    // again.
                    curPage += 1;
                    viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                }
            }
        });

        // Ties the empty-state widget to the recycler view it stands in for.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        viewBinding.empty.error();

    }

    @Override
    protected void initData() {
        super.initData();
        // The permission request is asynchronous, so the adapter is attached without waiting for
        // location.
        getzuobiao();
        kaochangshipin();
    }

    @Optional
    @OnClick({R.id.lay_dati, R.id.lay_beiti,R.id.im_xuanze})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_xuanze:
                // Type "3" is passed to CityActivity, and REORDER_TO_FRONT brings an existing
                // instance forward instead of stacking a new one; request code 100 is matched in
                // onActivityResult.
                Intent intent = new Intent(this, CityActivity.class);
                intent.putExtra("type","3");
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(intent,100);
                break;
            case R.id.lay_dati:
                // Only the first tab shows the city picker row; the second tab hides it.
                zhengli(1);
                viewBinding.layXuanzechengshi.setVisibility(View.VISIBLE);
                break;
            case R.id.lay_beiti:
                viewBinding.layXuanzechengshi.setVisibility(View.GONE);
                zhengli(2);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 100; a picker that sets any other
        // result is ignored.
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) {
                return;
            }
            cityName = data.getStringExtra("city");
            code = data.getStringExtra("code");
            // Filling tvShi also makes the GPS listener unregister at its next fix.
            viewBinding.tvShi.setText(cityName);
        }
    }
    //考场视频
    public void kaochangshipin() {
        // Each row gets an OweHolder whose callback opens PaymentActivity with the four strings
        // the holder supplies.
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<PayFeesBean.RowsDTO>() {
            @Override
            protected ViewHolder<PayFeesBean.RowsDTO> onCreateViewHolder(View view, int viewType) {
                return new OweHolder(view, new OweHolder.CallBack() {
                    @Override
                    public void onClick(String la,String id,String title,String fee) {
                        PaymentActivity.show(mContext,la,id,title,fee);
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, PayFeesBean.RowsDTO rowsDTO) {
                return R.layout.item_qianfei;
            }
        });
        adapter.setDataList(list);

    }


    // 切换
    public void zhengli(int index) {
        // Both tabs are reset first, then the chosen one is highlighted; an index other than 1 or
        // 2 leaves both unhighlighted.
        viewBinding.line1.setVisibility(View.INVISIBLE);
        viewBinding.line2.setVisibility(View.INVISIBLE);
        viewBinding.tvDati.getPaint().setFakeBoldText(false);
        viewBinding.tvBeiti.getPaint().setFakeBoldText(false);

        viewBinding.tvDati.setTextColor(getResources().getColor(R.color.c45000000));
        viewBinding.tvBeiti.setTextColor(getResources().getColor(R.color.c45000000));

        switch (index) {
            case 1:
                viewBinding.tvDati.getPaint().setFakeBoldText(true);
                viewBinding.line1.setVisibility(View.VISIBLE);

                viewBinding.tvDati.setTextColor(getResources().getColor(R.color.c1890FF));
                break;
            case 2:
                viewBinding.tvBeiti.getPaint().setFakeBoldText(true);
                viewBinding.line2.setVisibility(View.VISIBLE);

                viewBinding.tvBeiti.setTextColor(getResources().getColor(R.color.c1890FF));
                break;
        }

    }

    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        // Whenever loading ends, the load-more footer and the pull-to-refresh spinner are cleared
        // too, so both kinds of load share one ending.
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }

    public void refreshView() {
    }

    @Override
    protected void onDestroy() {
        // Both fields are non-null only when GPS updates were registered.
        if (gpsManager != null && gpsListener != null) {
            gpsManager.removeUpdates(gpsListener);
        }
        super.onDestroy();
    }

    public void getzuobiao() {
        XXPermissions.with(mContext)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Only one permission is requested, so all being false means it was not
                        // granted, and no location is requested.
                        if (!all) {
                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // 获取LocationManager对象
                        LocationManager locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);
                        // 定义位置监听器
                        LocationListener locationListener = new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                // Stops once a city is shown, whether it came from a lookup or
                                // from the picker; this is the listener itself.
                                if (!viewBinding.tvShi.getText().toString().equals("")) {
                                    locationManager.removeUpdates(this);
                                    return;
                                }
                                // 获取经纬度
                                double latitude = location.getLatitude();
                                double longitude = location.getLongitude();
                                // The coordinates are kept as strings because they are only used
                                // to build the lookup key.
                                Longitude = longitude + "";
                                Latitude = latitude + "";
                                // Each fix that arrives while the label is still empty starts
                                // another lookup, until a reply fills tvShi.
                                if (viewBinding.tvShi.getText().toString().equals("")) {
                                    getDingwei();
                                }


                            }

                            @Override
                            public void onStatusChanged(String provider, int status, Bundle extras) {
                            }

                            @Override
                            public void onProviderEnabled(String provider) {
                            }

                            @Override
                            public void onProviderDisabled(String provider) {
                            }
                        };
                        // Only the GPS provider is used. When it is on, updates are requested with
                        // 0 ms and 0 m, so fixes arrive as often as the provider delivers them.
                        // When it is off, a toast is shown and no listener is stored.
                        boolean gbpsState = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        if (gbpsState) {
                            // 注册位置变化监听
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
                            gpsManager = locationManager;
                            gpsListener = locationListener;

                        } else {
                            Toast.makeText(mContext, "GPS已禁用", Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user has permanently refused, so asking again
                        // will not show the system prompt.
                        if (never) {
                            Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    private void getDingwei() {
        // A separate Retrofit on BASE_URL1 whose converter hands back the raw body string, which
        // is then parsed by hand as JSON below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL1)
                // 这里指定一个自定义的 Converter.Factory
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        // 在这里返回一个自定义的 Converter
                        return new Converter<ResponseBody, String>() {
                            @Override
                            public String convert(ResponseBody value) throws IOException {
                                // 在这里处理转换逻辑，直接返回字符串
                                return value.string();
                            }
                        };
                    }
                })
                .build();
        // 创建网络请求接口实例
        Request service = retrofit.create(Request.class);
        // The thread only builds and enqueues the call; enqueue then runs the request on
        // Retrofit's own executor.
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        // The key is longitude then latitude, comma-separated; for example, fixes
                        // of 39.9 latitude and 116.4 longitude give "116.4,39.9".
                        String userKey = Longitude + "," + Latitude;
                        //异步请求
                        Call<String> call = service.getDWcity(userKey);
                        call.enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                // body() is null for non-success HTTP responses, and then the
                                // label stays empty so a later fix retries.
                                String bean = response.body();
                                hideDialogLoading();
                                if (bean == null) {
                                    return;
                                }
                                Log.e("1111", bean);
                                try {
                                    JSONObject jsonObject = new JSONObject(bean);
                                    // "01" is treated as no result, leaving tvShi empty so the
                                    // next fix asks again.
                                    if (jsonObject.optString("code").equals("01")) {
                                        return;
                                    }
                                    // getJSONObject and getString throw when a field is missing;
                                    // the catch below then leaves the label and code unchanged.
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    // Retrofit on Android delivers callbacks on the main thread,
                                    // which allows the view update here.
                                    viewBinding.tvShi.setText(data.getString("city"));
                                    code = data.getString("id");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable throwable) {
                                hideDialogLoading();
                            }
                        });
                    }
                }
        ).start();
    }
}
