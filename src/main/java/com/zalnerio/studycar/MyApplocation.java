/*
 * Holds process-wide state for the app: on start it records itself and the application context in
 * statics, and only when AccountInfo's stored first-start flag is true does it build the managers,
 * configure UMeng and the crash handler, and start tracking live activities. Other code then reads
 * and replaces the managers, the location base and the satellite fields through getters and
 * setters. setBase turns a latitude and longitude into a base point and a projected Gauss x/y
 * base, using a 3-degree central meridian that it stores first. Several getters and setters work
 * on static fields, so every instance shares those values.
 */
package com.zalnerio.studycar;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;

import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.exam.bean.GearSourceBean;
import com.zalnerio.studycar.exam.bean.Point;
import com.zalnerio.studycar.exam.manager.Calculator;
import com.zalnerio.studycar.exam.manager.CarStateManager;
import com.zalnerio.studycar.exam.manager.Location;
import com.zalnerio.studycar.exam.manager.LocationManager;
import com.zalnerio.studycar.exam.manager.MapManager;
import com.zalnerio.studycar.exam.manager.RuleManager;
import com.zalnerio.studycar.exam3d.bean.CarInfoBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.util.CatchException;
import com.zalnerio.studycar.util.TextToSpeechUtil;
import com.torrizo.utils.MapKM2Manager;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

public class MyApplocation extends Application {

    private static final String TAG = MyApplocation.class.getName();

    /** 提供MyApplocation的静态实例 **/
    public static MyApplocation INSTANCE;

    private CarStateManager carState;

    private RuleManager rule;

    private MapManager map;

    private MapKM2Manager mapkm2;

    public LocationManager location;

    private TextToSpeechUtil voice;

    public Vibrator mVibrator;

    // 全局共享配置文件目录
    private String externalStorageDirCar = AppConfig.LocalUrl + "carfile/";

    /**
     * Class names of activities that have been created and not yet destroyed;
     * Collections.synchronizedList makes each single add, remove and contains call atomic.
     */
    public static List<String> activeActivities = Collections.synchronizedList(new ArrayList<String>());

    private static Context context;

    // 线路名称
    private String lineName = "";

    /**
     * Static and public, so setSatelliteNormal and direct writers share one value across the
     * process; it starts as true.
     */
    public static boolean isSatelliteNormal = true;

    private long satelliteErrorStartTime = 0;

    public Double serialLongtitude = 0d;
    public Double serialLatitude = 0d;

    private GearSourceBean gearSourceBean = new GearSourceBean();

    public CarInfoBean carInfoBean = new CarInfoBean();

    private Location baseLocation = new Location(new Point(0, 0, 0), 0, 0);

    /**
     * Projected Gauss x and y of the base, with z fixed at 0, written by setBase or setBaseXyz; it
     * is 0,0,0 before either is called.
     */
    private Point baseXyz = new Point(0, 0, 0);

    /**
     * Central meridian in degrees used for the projection; 0.0 until setBase or
     * setBaseTransLongitude sets it.
     */
    private Double baseTransLongitude = 0.0;

    public static long satelliteSureStartTime = 0;

    public MyApplocation() {

    }

    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // INSTANCE must be set before the getIsfirst call below, because AccountInfo.init opens
        // its preferences through getInstance() and would dereference null otherwise.
        INSTANCE = this;
        boolean isfirst = AccountInfo.getIsfirst();
        // getIsfirst returns false when the flag was never saved, and then neither initialization
        // nor the lifecycle registration runs here, so the manager getters return null and this
        // class never fills activeActivities.
        if (isfirst){
            initialization();
            registerActivityLifecycleCallbacks(
                    new ActivityLifecycleCallbacks() {

                        @Override
                        public void onActivityStopped(Activity activity) {

                        }

                        @Override
                        public void onActivityStarted(Activity activity) {


                        }

                        @Override
                        public void onActivitySaveInstanceState(Activity activity,
                                                                Bundle bundle) {

                        }

                        @Override
                        public void onActivityResumed(Activity activity) {

                        }

                        @Override
                        public void onActivityPaused(Activity activity) {

                        }

                        @Override
                        public void onActivityDestroyed(Activity activity) {
                            // List.remove(Object) drops only the first matching name, so with two
                            // live instances of one activity the name stays present after one of
                            // them is destroyed.
                            activeActivities.remove(activity.getClass()
                                    .getName());
                        }

                        @Override
                        public void onActivityCreated(Activity activity,
                                                      Bundle bundle) {
                            // Adds one entry per created instance, so the same class name can
                            // appear more than once.
                            activeActivities
                                    .add(activity.getClass().getName());
                        }
                    });
        }

    }

    /**
     * True while at least one created, not yet destroyed activity has this fully qualified class
     * name; always false if onCreate did not register the callbacks.
     */
    public static boolean isActivityExists(String className) {
        return activeActivities.contains(className) ? true : false;
    }

    public CarStateManager getCarState() {
        return carState;
    }

    public void setCarState(CarStateManager carState) {
        this.carState = carState;
    }

    public static MyApplocation getInstance() {
        return INSTANCE;
    }

    public String getExternalStorageDirCar() {
        return externalStorageDirCar;
    }

    public void setExternalStorageDirCar(String externalStorageDirCar) {
        this.externalStorageDirCar = externalStorageDirCar;
    }

    public RuleManager getRule() {
        return rule;
    }

    public void setRule(RuleManager rule) {
        this.rule = rule;
    }

    public MapManager getMap() {
        return map;
    }

    public void setMap(MapManager map) {
        this.map = map;
    }

    public MapKM2Manager getMapkm2() {
        return mapkm2;
    }

    public void setMapkm2(MapKM2Manager mapkm2) {
        this.mapkm2 = mapkm2;
    }

    public LocationManager getLocation() {
        return location;
    }

    public void setLocation(LocationManager location) {
        this.location = location;
    }

    public GearSourceBean getGearSourceBean() {
        return gearSourceBean;
    }

    public void setGearSourceBean(GearSourceBean gearSourceBean) {
        this.gearSourceBean = gearSourceBean;
    }

    /**
     * Application context captured in onCreate; null before that.
     */
    public static Context getContext() {
        return context;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public TextToSpeechUtil getVoice() {
        return voice;
    }

    public void setVoice(TextToSpeechUtil voice) {
        this.voice = voice;
    }

    public boolean isSatelliteNormal() {
        return isSatelliteNormal;
    }

    public void setSatelliteNormal(boolean isSatelliteNormal) {
        MyApplocation.isSatelliteNormal = isSatelliteNormal;
    }

    public long getSatelliteErrorStartTime() {
        return satelliteErrorStartTime;
    }

    public void setSatelliteErrorStartTime(long satelliteErrorStartTime) {
        this.satelliteErrorStartTime = satelliteErrorStartTime;
    }

    public long getSatelliteSureStartTime() {
        return satelliteSureStartTime;
    }

    public void setSatelliteSureStartTime(long satelliteSureStartTime) {
        MyApplocation.satelliteSureStartTime = satelliteSureStartTime;
    }

    /**
     * This accessor and the offset, radius and start-angle accessors below are instance methods
     * over static fields, so a value set through any reference is seen everywhere.
     */
    public boolean isUpdateLocate() {
        return isUpdateLocate;
    }

    public void setUpdateLocate(boolean isUpdateLocate) {
        MyApplocation.isUpdateLocate = isUpdateLocate;
    }

    public double getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(double offsetX) {
        MyApplocation.offsetX = offsetX;
    }

    public double getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(double offsetY) {
        MyApplocation.offsetY = offsetY;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        MyApplocation.radius = radius;
    }

    public double getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(double startAngle) {
        MyApplocation.startAngle = startAngle;
    }

    /**
     * The central meridian is stored first because the projection call reads it back through
     * getBaseTransLongitude. For example, latitude 39.9 and longitude 116.4 give a meridian of
     * 117, a baseLocation at (39.9, 116.4, altitude), and a baseXyz holding the projected pair
     * with z set to 0.
     */
    public void setBase(double latitude, double longitude, double altitude) {
        baseTransLongitude = getCentralMeridian(longitude);
        baseLocation = new Location(new Point(latitude, longitude, altitude), 0, 0);
        Calculator calu = new Calculator();
        Pair<Double, Double> pair = calu.bl2Gaussxy(latitude, longitude, getBaseTransLongitude(), 0);
        baseXyz = new Point(pair.getFirst(), pair.getSecond(), 0);
    }

    public double getBaseTransLongitude() {
        return baseTransLongitude;
    }

    public void setBaseTransLongitude(double baseTransLongitude) {
        this.baseTransLongitude = baseTransLongitude;
    }

    public Point getBaseXyz() {
        return baseXyz;
    }

    public void setBaseXyz(Point baseXyz) {
        this.baseXyz = baseXyz;
    }

    // 3度带中央子午线
    private double getCentralMeridian(double longitude) {
        // Shifts the longitude into 0 to 360, divides by 3 and rounds to the nearest zone. For
        // example, 116.4 gives round(38.8) = 39, so 117, and -75 becomes 285, giving 95 and so
        // 285. Inputs from 358.5 upward round to 360 instead of wrapping to 0.
        long Xi = Math.round((longitude + 360) % 360 / 3);
        return Xi * 3;
    }

    /**
     * Creates the managers that the getters return, after initializing NetWorkManager, and passes
     * this application to each constructor that takes one. UMConfigure is initialized before the
     * share API is fetched and the platform keys are set, and CatchException is installed last.
     * Calling this again replaces every manager with a new instance.
     */
    public void initialization() {
        NetWorkManager.getInstance().init(this);
        carState = new CarStateManager(this);
        rule = new RuleManager(this);
        map = new MapManager();
        mapkm2 = new MapKM2Manager();
        voice = new TextToSpeechUtil(this);
        location = new LocationManager(this);
        UMConfigure.init(this, AppConfig.API_KEY, "", 1, "");
        //注册微信
        UMShareAPI.get(MyApplocation.this);
        PlatformConfig.setWeixin(AppConfig.APP_ID, AppConfig.API_KEY);
        CatchException.getInstence().init(this);
    }

    public Location getBaseLocation() {
        return baseLocation;
    }

    public void inits(){
    }
    public static boolean isUpdateLocate = true;

    public static double offsetX = 0;

    public static double offsetY = 0;

    public static double radius = 0;

    public static double startAngle = 0;

}
