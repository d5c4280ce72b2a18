/*
 * Stores login tokens, flags and JSON snapshots in the private SharedPreferences file "userInfo",
 * exposed only through static methods. Every method first calls init, which opens the file once
 * through MyApplocation's instance, so none may run before that instance is set in
 * Application.onCreate. Setters write with apply, which updates the in-memory values at once and
 * saves to disk in the background. The token, refresh token and expiry are also cached in static
 * strings, and the JSON getters turn a stored string back into a bean with Gson, returning null
 * when nothing is stored or parsing fails.
 */
package com.zalnerio.studycar.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jalnonix.tong.util.LogUtils;
import com.zalnerio.studycar.MyApplocation;
import com.zalnerio.studycar.home.bean.LkYBean;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.student.bean.SubjectBean;
import com.zalnerio.studycar.student.bean.VersionBean;

/**
 * 用户信息
 */
public class AccountInfo {

    private static SharedPreferences mSharedPreferences;
    private static final String KEY_TOKEN = "KEY_TOKEN";
    private static final String KEY_TOKENLKY = "KEY_TOKEN1";
    private static final String KEY_refreshToken = "KEY_refreshToken";
    private static final String KEY_expireTime = "KEY_expireTime";
    private static String token = "";
    private static String refreshToken = "";
    private static String expireTime = "";
    private static boolean tokenLKY;

    /**
     * Double-checked locking: the unlocked null test skips the lock once the preferences are open,
     * and the second test inside the lock stops two threads that both saw null from each assigning
     * the field.
     */
    private static void init() {
        if (mSharedPreferences == null) {
            synchronized (AccountInfo.class) {
                if (mSharedPreferences == null) {
                    mSharedPreferences = MyApplocation.getInstance().getSharedPreferences(
                            "userInfo", Context.MODE_PRIVATE);
                }
            }
        }
    }
    private static final String IS_Fist = "is_first_start";
    private static final String KEY_subject = "KEY_subject";
    private static final String TiKu_kemu1_th_qb="tiKu_kemu1_th_qb";
    private static final String TiKu_kemu1_th_jj="tiKu_kemu1_th_jj";
    private static final String TiKu_kemu4_th_qb="tiKu_kemu4_th_qb";
    private static final String TiKu_kemu4_th_jj="tiKu_kemu4_th_jj";
    public static void setIsfirst(boolean isTypeExam){
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_Fist, isTypeExam);
        editor.apply();
        Log.e("TAG", "setIsfirst: "+isTypeExam );
    }
    /**
     * Returns false when the flag was never stored, and MyApplocation.onCreate uses this result to
     * decide whether to run initialization. The preference is read twice, once for the log and
     * once for the result.
     */
    public static boolean getIsfirst(){
        init();
        Log.e("TAG", "IS_Fist: "+ mSharedPreferences.getBoolean(IS_Fist, false) );
        return mSharedPreferences.getBoolean(IS_Fist, false);

    }
    /**
     * The caller chooses the key, and it shares the "userInfo" file with the constant keys here,
     * so a caller key equal to one of them overwrites that entry.
     */
    public static void setSubject(String subject,String keysubject){
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(keysubject, subject);
        editor.apply();
        Log.e("TAG", "setIsfirst: "+subject );
    }
    /**
     * Returns an empty string, not null, when the key was never stored.
     */
    public static String getSubject(String keysubject){
        init();
        Log.e("TAG", "KEY_subject: "+ mSharedPreferences.getString(keysubject,""));
        return mSharedPreferences.getString(keysubject,"");
    }

    /**
     * Reads the preference only while the cached string is empty; after a non-empty read or a
     * non-empty setToken, the static copy is returned without touching the file. An empty stored
     * token is read again on every call and still yields an empty string.
     */
    public static String getToken() {
        init();
        if (TextUtils.isEmpty(token)) {
            token = mSharedPreferences.getString(KEY_TOKEN, "");
        }
        return token;
    }

    /**
     * Updates the cache and the preference together, so getToken returns the new value at once,
     * even before apply has finished writing to disk.
     */
    public static void setToken(String token1) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        AccountInfo.token = token1;
        editor.putString(KEY_TOKEN, token1);
        editor.apply();
    }

    /**
     * Follows the same caching rule as getToken, keyed by KEY_refreshToken.
     */
    public static String getRefreshToken() {
        init();
        if (TextUtils.isEmpty(refreshToken)) {
            refreshToken = mSharedPreferences.getString(KEY_refreshToken, "");
        }
        return refreshToken;
    }

    /**
     * Follows the same caching rule; the log line fires only when the value is loaded from the
     * file.
     */
    public static String getExpireTime() {
        init();
        if (TextUtils.isEmpty(expireTime)) {
            expireTime = mSharedPreferences.getString(KEY_expireTime, "");
            LogUtils.e("TEST expireTime",expireTime);
        }
        return expireTime;
    }

    public static void setExpireTime(String expireTime1) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        AccountInfo.expireTime = expireTime1;
        editor.putString(KEY_expireTime, expireTime1);
        editor.apply();
    }
    public static void setRefreshToken(String token1) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        AccountInfo.refreshToken = token1;
        editor.putString(KEY_refreshToken, token1);
        editor.apply();
    }
    /**
     * Not cached: each call reads the boolean stored under KEY_TOKENLKY, which is false when
     * absent.
     */
    public static boolean getLKYToken() {
        init();
        Log.e("TAG", "KEY_TOKENLKY: "+ mSharedPreferences.getBoolean(KEY_TOKENLKY, false) );
        return mSharedPreferences.getBoolean(KEY_TOKENLKY, false);
    }
    public static void setLKYToken(boolean token1) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(KEY_TOKENLKY, token1);
        editor.apply();
    }
    private static final String VersionBean = "VersionBean";
    public static void setVersionBean(String msg) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(VersionBean, msg);
        editor.apply();
    }
    /**
     * An empty stored string is mapped to null, for which Gson's fromJson returns null, so nothing
     * stored yields null. A malformed string throws a parse exception that is caught and printed,
     * which also leaves null, so callers must handle null in both cases.
     */
    public static VersionBean getVersionBean() {
        init();
        VersionBean bean = null;
        try {
            String content = mSharedPreferences.getString(VersionBean, "");
            if (content.equals("")) {
                content = null;
            }
            Gson gson = new Gson();
            bean = gson.fromJson(content, VersionBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }
    private static final String USERINFO = "userinfo";
    public static void setUserinfo(String msg) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(USERINFO, msg);
        editor.apply();
    }
    /**
     * Same parse rule as getVersionBean: null when nothing is stored or the JSON does not match
     * UserInfoBean.
     */
    public static UserInfoBean getUserInfoBean() {
        init();
        UserInfoBean bean = null;
        try {
            String content = mSharedPreferences.getString(USERINFO, "");
            if (content.equals("")) {
                content = null;
            }
            Gson gson = new Gson();
            bean = gson.fromJson(content, UserInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }
    private static final String USERINFOLKY = "userinfoLKY";
    public static void setUserLKYinfo(String msg) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(USERINFOLKY, msg);
        editor.apply();
    }
    /**
     * Same parse rule, reading the string saved by setUserLKYinfo into LkYBean.
     */
    public static LkYBean getUserLKYInfoBean() {
        init();
        LkYBean bean = null;
        try {
            String content = mSharedPreferences.getString(USERINFOLKY,"");
            if (content.equals("")) {
                content = null;
            }
            Gson gson = new Gson();
            bean = gson.fromJson(content, LkYBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }
    /**
     * Stores the raw string as given; it is checked only when getTiKu_kemu1_th_qb parses it.
     */
    public static void setTiKu_kemu1_th_qb(String  msg) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(TiKu_kemu1_th_qb,msg);
        editor.apply();
    }
    /**
     * This getter and the three below follow one pattern over different keys: each parses into
     * SubjectBean and returns null when the value is absent or unparsable.
     */
    public static SubjectBean getTiKu_kemu1_th_qb() {
        init();
        SubjectBean bean = null;
        try {
            String content = mSharedPreferences.getString(TiKu_kemu1_th_qb, "");
            if (content.equals("")) {
                content = null;
            }
            Gson gson = new Gson();
            bean = gson.fromJson(content, SubjectBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }
    public static void setTiKu_kemu1_th_jj(String msg) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(TiKu_kemu1_th_jj,msg);
        editor.apply();
    }
    public static SubjectBean getTiKu_kemu1_th_jj() {
        init();
        SubjectBean bean = null;
        try {
            String content = mSharedPreferences.getString(TiKu_kemu1_th_jj, "");
            if (content.equals("")) {
                content = null;
            }
            Gson gson = new Gson();
            bean = gson.fromJson(content, SubjectBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }
    public static void setTiKu_kemu4_th_qb(String  msg) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(TiKu_kemu4_th_qb,msg);
        editor.apply();
    }
    public static SubjectBean getTiKu_kemu4_th_qb() {
        init();
        SubjectBean bean = null;
        try {
            String content = mSharedPreferences.getString(TiKu_kemu4_th_qb, "");
            if (content.equals("")) {
                content = null;
            }
            Gson gson = new Gson();
            bean = gson.fromJson(content, SubjectBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }
    /**
     * Pairs with getTiKu_kemu4_th_jj; a string that is not valid SubjectBean JSON is saved here
     * but later read back as null.
     */
    public static void setTiKu_kemu4_th_jj(String msg) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(TiKu_kemu4_th_jj,msg);
        editor.apply();
    }
    public static SubjectBean getTiKu_kemu4_th_jj() {
        init();
        SubjectBean bean = null;
        try {
            String content = mSharedPreferences.getString(TiKu_kemu4_th_jj, "");
            if (content.equals("")) {
                content = null;
            }
            Gson gson = new Gson();
            bean = gson.fromJson(content, SubjectBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }
}
