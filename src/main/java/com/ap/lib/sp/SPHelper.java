/*
 * Process-wide wrapper over one private SharedPreferences file, with string, boolean and
 * Gson-serialized object accessors. init must run before getInstance, which throws otherwise.
 */
package com.ap.lib.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Description : SharedPreferences 封装，对象以 Gson 转成 JSON 字符串保存。
 * 使用前须在 Application.onCreate 中调用 {@link #init(Context)}。
 */
public class SPHelper {

    private static final String SP_NAME = "ap_sp_config";

    private static volatile SPHelper instance;

    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private SPHelper(Context context) {
        // Uses the application context so the helper does not hold an Activity.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** Binds the helper to the application's preferences (an application that starts anew binds it again). */
    public static synchronized void init(Context context) {
        // Each call replaces the instance; references obtained earlier still point at the same
        // file.
        instance = new SPHelper(context);
    }

    public static SPHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SPHelper.init(Context) must be called first");
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void setString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so an immediate read
        // returns the new value.
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * 没有保存过时返回 null
     */
    public <T> T getObject(String key, Class<T> clazz) {
        String json = sp.getString(key, null);
        if (json == null) {
            return null;
        }
        // The stored JSON has to match clazz; Gson maps it onto a new instance.
        return gson.fromJson(json, clazz);
    }

    public void putObject(String key, Object value) {
        // A null value is stored as a null string, which SharedPreferences treats as removing the
        // key, so getObject then returns null.
        sp.edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }
}
