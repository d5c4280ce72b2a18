/*
 * Displays a list of video rows in two tab modes, lets the user pick a city, and fills the city
 * label from a GPS fix when none is shown yet. A launch extra is read in initArgs; initView wires
 * pull-to-refresh and bottom-of-scroll detection; initData fills the list with three empty
 * placeholder strings, builds the adapter for tab type "3", then asks for fine-location
 * permission. Once granted, GPS fixes are stored as longitude/latitude strings and sent by
 * getDingwei to a city lookup, which fills tvShi and code. A non-empty tvShi, whether from the
 * lookup or from CityActivity's result, makes the location listener unregister itself, and
 * onDestroy removes any remaining registration.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zalnerio.studycar.databinding.ActivityMyVideoListBinding;
import com.zalnerio.studycar.home.activity.IjkPlayActivity;
import com.zalnerio.studycar.login.CityActivity;
import com.zalnerio.studycar.net.Request;
import com.zalnerio.studycar.student.adapter.VideoHolder;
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

public class MyVideoListActivity extends BaseActivity<ActivityMyVideoListBinding> {

    /**
     * Replaced by a new adapter on every kaochangshipin call, so it refers to the adapter of the
     * most recently chosen tab.
     */
    private RecyclerAdapter<String> adapterVideo;

    /**
     * Starts this screen with the given value under the "type" extra, which initArgs reads back.
     */
    public static void show(Context context, String type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(context, MyVideoListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Longitude and Latitude hold the last GPS fix as text and are joined as "longitude,latitude"
     * for the city lookup; code and cityName come from the city picker result, and code is also
     * overwritten by a successful lookup.
     */
    String Longitude = "", Latitude = "", code = "", cityName = "";
    private int curPage = 1;
    private int pageSize = 10;
    /**
     * Total item count compared with listVideo.size() at the bottom of the scroll; with 0 here and
     * three placeholder rows the sizes differ, so reaching the bottom advances curPage and shows
     * the loading footer.
     */
    int zongItem = 0;

    List<String> listVideo = new ArrayList<>();
    String type = "";
    /**
     * Set together only when GPS updates were actually registered, so onDestroy can unregister the
     * same listener.
     */
    private LocationManager gpsManager;
    private LocationListener gpsListener;

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Bundle.getString yields null when the extra is absent, so type may be null if the screen
        // is opened without show().
        type = bundle.getString("type");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        viewBinding.scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Upward or no movement is ignored; only downward scrolling can trigger the bottom
                // check.
                if (scrollY <= oldScrollY) {//判断是否向下滑动。

                    return;
                }
                // 滚动到底部
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // A visible footer acts as the in-progress flag, so repeated bottom events do
                    // nothing until it is hidden.
                    if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                        return;
                    }

                    // All items are already present, so the footer is hidden and the page counter
                    // is left unchanged.
                    if (zongItem == listVideo.size()) {
                        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                        return;
                    }
                    curPage++;
                    viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                }
            }
        });
        // Hidden to match the initial "3" tab; only the lay_beiti tab shows it.
        viewBinding.layItem.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // Three empty strings give the adapter three placeholder rows; every holder receives "" as
        // its item.
        listVideo.add("");
        listVideo.add("");
        listVideo.add("");
        // The initial list uses type "3", the same value as the lay_dati tab; tab styling is not
        // changed here.
        kaochangshipin("3");
        getzuobiao();
    }

    @OnClick({R.id.tv_chaxun, R.id.lay_xuanzechengshi, R.id.lay_dati, R.id.lay_beiti})
    @Optional
    public void onClick(View v) {
        Intent intent = null;
        // lay_dati selects style 1, hides layItem and rebuilds with "3"; lay_beiti selects style
        // 2, shows layItem and rebuilds with "2".
        switch (v.getId()) {
            case R.id.lay_dati://答题
                viewBinding.layItem.setVisibility(View.GONE);
                zhengli(1);
                kaochangshipin("3");
                break;
            case R.id.lay_beiti:
                zhengli(2);
                viewBinding.layItem.setVisibility(View.VISIBLE);
                kaochangshipin("2");
                break;
            case R.id.lay_xuanzechengshi://选择城市
                intent = new Intent(mContext, CityActivity.class);
                intent.putExtra("type", "4");
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // The picker's answer arrives in onActivityResult under request code 100.
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * A fresh adapter is built so new holders are created with the given type; the same listVideo
     * list is reused for both tabs.
     */
    public void kaochangshipin(String type) {
        viewBinding.rvRecyclerview1.setAdapter(adapterVideo = new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new VideoHolder(root, type, new VideoHolder.CallBack() {
                    @Override
                    public void onClick(String id) {
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, String o) {
                return R.layout.item_xy_shipin;
            }
        });
        adapterVideo.setListener(new RecyclerAdapter.AdapterListener<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String getmBean) {
                // Any row tap opens the player without passing the tapped item.
                IjkPlayActivity.show(mContext);
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<String> holder, String getmBean) {

            }
        });
        adapterVideo.setDataList(listVideo);
    }

    /**
     * Resets both tabs to plain, grey and unlined, then highlights tab 1 or 2; any other value
     * leaves both unselected.
     */
    public void zhengli(int it) {
        viewBinding.line1.setVisibility(View.INVISIBLE);
        viewBinding.line2.setVisibility(View.INVISIBLE);
        viewBinding.tvDati.getPaint().setFakeBoldText(false);//取消加粗
        viewBinding.tvBeiti.getPaint().setFakeBoldText(false);//取消加粗
        viewBinding.tvDati.setTextColor(getResources().getColor(R.color.c45000000));
        viewBinding.tvBeiti.setTextColor(getResources().getColor(R.color.c45000000));
        switch (it) {
            case 1:
                viewBinding.tvDati.getPaint().setFakeBoldText(true);//加粗
                viewBinding.line1.setVisibility(View.VISIBLE);
                viewBinding.tvDati.setTextColor(getResources().getColor(R.color.c1890FF));
                break;
            case 2:
                viewBinding.tvBeiti.getPaint().setFakeBoldText(true);//加粗
                viewBinding.line2.setVisibility(View.VISIBLE);
                viewBinding.tvBeiti.setTextColor(getResources().getColor(R.color.c1890FF));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 answered with result code 100 and non-null data updates the city; the
        // label then becomes non-empty, which stops later GPS fixes from overwriting it.
        if (requestCode == 100) {
            if (resultCode == 100) {
                if (data == null) {
                    return;
                }
                // getStringExtra returns null for a missing key, so cityName or code can become
                // null here.
                cityName = data.getStringExtra("city");
                code = data.getStringExtra("code");
                viewBinding.tvShi.setText(cityName);
            }
        }

    }

    /**
     * Requests fine location with the shared interceptor; on full grant it listens to GPS fixes,
     * otherwise it only shows a toast.
     */
    public void getzuobiao() {
        XXPermissions.with(mContext)
                // 申请定位权限
                .permission(Permission.ACCESS_FINE_LOCATION)
                // 设置权限请求拦截器（局部设置）
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant shows "some permissions were not granted" and starts no
                        // location updates.
                        if (!all) {
                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
                            // 创建位置监听器

                            LocationListener locationListener = new LocationListener() {

                                @Override
                                public void onLocationChanged(Location location) {
                                    // Once the city label has text, the next fix unregisters this
                                    // listener and is discarded.
                                    if (!viewBinding.tvShi.getText().toString().equals("")) {
                                        locationManager.removeUpdates(this);
                                        return;
                                    }
                                    double latitude = location.getLatitude();
                                    double longitude = location.getLongitude();
                                    // Stored as decimal text, e.g. 116.4 and 39.9 become "116.4"
                                    // and "39.9", ready for the "longitude,latitude" query.
                                    Longitude = "" + longitude;
                                    Latitude = "" + latitude;
                                    // Each fix that arrives while the label is still empty starts
                                    // another lookup, so several requests can be in flight before
                                    // the first reply fills the label.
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
                            // 检查是否开启了 GPS 定位服务
                            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                // 请求位置更新
                                locationManager.requestLocationUpdates(
                                        LocationManager.GPS_PROVIDER, 0, 0, locationListener);
                                // Kept only in this branch; when GPS is off nothing is registered
                                // and onDestroy has nothing to remove.
                                gpsManager = locationManager;
                                gpsListener = locationListener;
                            } else {
                                // With GPS disabled the user only gets a toast; no other provider
                                // is tried.
                                Toast.makeText(mContext,"GPS已禁用",Toast.LENGTH_LONG).show();
                            }

                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the permission was permanently denied, and the toast
                        // asks the user to grant it manually; otherwise a generic failure toast is
                        // shown.
                        if (never) {
                            Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });


    }


    private void getDingwei() {
        // Hands back the raw response text whatever type is declared, so getDWcity's body is read
        // as a String.
        Converter.Factory stringCover = new Converter.Factory() {
            @Nullable
            @Override
            public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                return new Converter<ResponseBody, String>() {
                    @Override
                    public String convert(ResponseBody value) throws IOException {
                        return value.string();
                    }
                };
            }
        };
        // A new Retrofit instance against AppConfig.BASE_URL1 is built on each lookup, using only
        // the string converter.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppConfig.BASE_URL1).addConverterFactory(stringCover).build();
        Request request1 = retrofit.create(Request.class);
        // enqueue is already asynchronous; on Android Retrofit delivers the callbacks on the main
        // thread by default, which the view updates below rely on.
        new Thread(new Runnable() {
            @Override
            public void run() {
                request1.getDWcity(Longitude + "," + Latitude).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        final String body = response.body();
                        // Called before the null check, so the loading state is cleared for every
                        // response, empty or not.
                        hideDialogLoading();
                        if (body == null) {
                            return;
                        }
                        Log.e("1111", body);
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // A "01" code leaves the city label and code unchanged.
                            if (jsonObject.optString("code").equals("01")) {
                                return;
                            }
                            // Missing "data", "city" or "id" keys throw a JSONException, which is
                            // printed and leaves the values set so far.
                            JSONObject data = jsonObject.getJSONObject("data");
                            viewBinding.tvShi.setText(data.getString("city"));
                            code = data.getString("id");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        hideDialogLoading();
                    }
                });
            }
        }).start();
    }


    public void refreshView() {

    }

    @Override
    protected void onDestroy() {
        // Both are non-null only after a successful GPS registration in getzuobiao.
        if (gpsManager != null && gpsListener != null) {
            gpsManager.removeUpdates(gpsListener);
        }
        super.onDestroy();
    }
}
