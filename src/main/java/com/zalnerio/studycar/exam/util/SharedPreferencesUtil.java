/*
 * Keeps one SharedPreferences file named MyPreference in private mode behind a lazily created
 * singleton, with typed get and put wrappers. Every put and remove goes through one shared Editor
 * and calls apply at once, so each write is committed on its own. The helpers at the end write or
 * blank the keys for a selected map and car model. The blanking helpers store empty strings rather
 * than removing keys, so later reads get "" instead of their default.
 */
package com.zalnerio.studycar.exam.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static final String PREFERENCE_NAME = "MyPreference";
    private static SharedPreferencesUtil instance;
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;

    private SharedPreferencesUtil(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        // One Editor is kept and reused; apply after each change commits whatever is pending on
        // it.
        editor = sharedPreferences.edit();
    }

    /**
     * Only the first call's Context is used; later calls ignore their argument and return the same
     * instance. synchronized stops two threads from creating two instances.
     */
    public static synchronized SharedPreferencesUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesUtil(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getString that follows sees the new value.
        editor.apply();
    }

    /**
     * Returns defaultValue only when the key is absent; a key the helpers below set to "" returns
     * "".
     */
    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void putFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.apply();
    }

    public float getFloat(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.apply();
    }

    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public void remove(String key) {
        editor.remove(key);
        editor.apply();
    }

    public void clear() {
        editor.clear();
        // Removes every key in the MyPreference file, not only the ones the helpers below use.
        editor.apply();
    }

    /**
     * map2dFileId receives the lineFileId argument; no separate 2D map id is taken.
     */
    public void saveMap(String lineFileId, String model3dFileName, String map3dFileId, String lineID) {
        putString("lineFileId", lineFileId);
        putString("model3dFileName", model3dFileName);
        putString("map2dFileId", lineFileId);
        putString("map3dFileId", map3dFileId);
        putString("Line_ID", lineID);
    }

    public void carModelNull() {
        putString("carModelID", "");
        putString("modelName", "");
        putString("car3dFileId", "");
        putString("car2dFileId", "");
        putString("cartypeId", "");
        putString("model3dCarName", "");
        putString("model2dCarName", "");
        putString("modelName", "");


    }

    /**
     * Both lineID and Line_ID are blanked, while saveMap writes only Line_ID.
     */
    public void mapNull() {
        putString("lineFileId", "");
        putString("model3dFileName", "");
        putString("map2dFileId", "");
        putString("map3dFileId", "");
        /**
         * 预览
         */
        putString("previewLine", "");
        putString("lineID", "");
        putString("Line_ID", "");
        putString("model3dFileName", "");

    }

    /**
     * Writes four of the keys that carModelNull blanks; cartypeId, model3dCarName and
     * model2dCarName are left as they are.
     */
    public void saveCarModel(String carModelId, String carModelName, String model3dFileName, String model2dFileName) {
        putString("carModelID", carModelId);
        putString("modelName", carModelName);
        putString("car3dFileId", model3dFileName);
        putString("car2dFileId", model2dFileName);

    }
}
