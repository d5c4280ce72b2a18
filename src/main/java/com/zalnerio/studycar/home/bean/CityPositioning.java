/*
 * Finds the device's city once: it requests fine-location permission, starts GPS updates, and on
 * the first fix while the given text view is empty or shows "地区" it sends "longitude,latitude" to
 * a lookup endpoint. It then writes the returned city into the view and reports city code, city
 * name and province through CityPositioningBack. The instance fields are shared state across these
 * asynchronous steps. `num` stops a second lookup from starting while one is pending, and a
 * non-empty `cityid` makes the listener unregister on its next update. Each call to
 * getCityPositioningApi replaces the stored view and callback.
 */
package com.zalnerio.studycar.home.bean;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.net.Request;
import com.zalnerio.studycar.util.PermissionInterceptor;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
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
 * Not thread-confined by design: fields are written from location callbacks and Retrofit
 * callbacks, which on Android both run on the main thread here.
 */
public class CityPositioning {

    /**
     * Serves both as the gate that decides whether a lookup runs and as the output where the city
     * name is written.
     */
    TextView textview;
    /**
     * Both coordinates are refreshed on every fix and read only when building the lookup query.
     */
    String longitude = "";
    String latitude = "";
    String city = "";
    /**
     * Empty until a lookup succeeds; once set, the next location update removes the listener and
     * returns without a new lookup.
     */
    String cityid = "";
    /**
     * "" means no lookup has started. It becomes "1" once one starts, and only a network failure
     * resets it to "". A null body, a "01" code or a JSON error leaves it at "1", so no further
     * lookup runs for this instance.
     */
    String num = "";
    CityPositioningBack cityBack;
    String provinceId = "";
    String provinceName = "";

    /**
     * Returns at once; all work happens later in the permission, location and network callbacks,
     * so results arrive only through the supplied callback.
     */
    public void getCityPositioningApi(BaseActivity mContext, TextView view, CityPositioningBack cityPositioningBack) {
        this.textview = view;
        this.cityBack = cityPositioningBack;
        XXPermissions.with(mContext)
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // `all` is false when only some permissions were granted; then no location
                        // updates are started and the callback is never invoked.
                        if (!all) {
                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
                        LocationListener locationListener = new LocationListener() {
                            @Override
                            public void onLocationChanged(@NonNull Location location) {
                                // Unregistering happens on the first update after success rather
                                // than in onResponse, so one extra fix may still arrive.
                                if (!cityid.equals("")) {
                                    locationManager.removeUpdates(this);
                                    return;
                                }
                                double lat = location.getLatitude();
                                double lng = location.getLongitude();
                                // Concatenating with "" uses Double's string form, e.g. 116.4
                                // becomes "116.4"; very small values would use exponent form.
                                longitude = lng + "";
                                latitude = lat + "";
                                // 只在首次定位且尚未选择地区时请求城市
                                if (num.equals("")) {
                                    // The lookup runs only while the view shows no user choice:
                                    // either empty text or the placeholder "地区".
                                    if ((textview.getText().toString().equals("") || textview.getText().toString().equals("地区"))) {
                                        getPositioning();
                                        // Set after getPositioning returns; that method only
                                        // starts a thread, so it returns before the response
                                        // arrives, and `num` blocks new lookups from fixes that
                                        // come in meanwhile.
                                        num = "1";
                                    }
                                }
                            }

                            @Override
                            public void onProviderDisabled(@NonNull String provider) {

                            }

                            @Override
                            public void onProviderEnabled(@NonNull String provider) {

                            }

                            @Override
                            public void onStatusChanged(String provider, int status, Bundle extras) {
                            }
                        };
                        // Only the GPS provider is used. If it is off, a toast is shown, no
                        // listener is registered, and neither onSuccess nor onError is ever
                        // called.
                        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                            //如果gps可用，那么我们就使用gps定位
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);

                        } else {
                            //如果gps不可用，提示gps已禁用
                            Toast.makeText(mContext, "GPS已禁用", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // `never` is true when the user chose not to be asked again, so the
                        // message points them to grant it by hand.
                        if (never) {
                            Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();


                        }
                    }
                });


    }

    /**
     * Callers receive exactly one of these calls per completed lookup, except when the server
     * returns code "01", which produces none.
     */
    public interface CityPositioningBack {
        void onSuccess(String cityId, String cityName, String provinceName);

        void onError(String error);
    }

    //定位
    private void getPositioning() {
        // Builds a new Retrofit on each lookup. Its converter factory returns a String converter
        // for every response type, so the body arrives as raw text and is parsed by hand below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL1)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return new Converter<ResponseBody, String>() {
                            @Override
                            public String convert(ResponseBody value) throws IOException {
                                return value.string();
                            }
                        };
                    }
                }).build();


        Request request = retrofit.create(Request.class);
        // enqueue is itself asynchronous; on Android, Retrofit delivers its callbacks on the main
        // thread, which is why setText in onResponse is allowed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Longitude comes first: latitude 39.9 and longitude 116.4 give the query
                // "116.4,39.9".
                request.getDWcity(longitude + "," + latitude).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        String responseBody = response.body();
                        // Retrofit leaves body() null for non-2xx responses, so a 404 reports
                        // "HTTP 404".
                        if (responseBody == null) {
                            cityBack.onError("HTTP " + response.code());
                            return;
                        }
                        try {
                            JSONObject resBodyObtain = new JSONObject(responseBody);
                            // optString returns "" for a missing code, so only an explicit "01"
                            // takes this silent exit.
                            if (resBodyObtain.optString("code").equals("01")) {
                                return;
                            }
                            // getJSONObject and getString throw JSONException when a key is
                            // missing, which is reported through onError instead of crashing.
                            JSONObject resObtain1 = resBodyObtain.getJSONObject("data");
                            textview.setText(resObtain1.getString("city"));
                            provinceName = resObtain1.getString("province");
                            city = resObtain1.getString("city");
                            // Setting `cityid` here is what makes the listener stop on its next
                            // location update.
                            cityid = resObtain1.getString("citycode");
                            cityBack.onSuccess(cityid, resObtain1.getString("city"), provinceName);
                        } catch (JSONException e) {
                            cityBack.onError(e.toString());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Clearing `num` lets the next fix start another lookup, since `cityid` is
                        // still empty and the listener stays registered.
                        num = "";
                        cityBack.onError(t.toString());
                    }
                });
            }
        }).start();

    }

}
