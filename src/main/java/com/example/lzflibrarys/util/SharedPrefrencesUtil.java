/*
 * Typed access to a named private SharedPreferences file: the runtime class name of the value or
 * default picks the typed put or get, and every write commits synchronously.
 */
package com.example.lzflibrarys.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefrencesUtil {

    public static void removeData(Context context, String file, String... key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        // With no keys given, the editor commits unchanged.
        for (String k : key) {
            editor.remove(k);
        }
        editor.commit();
    }

    public static void saveData(Context context, String keyvalue, String key, Object datatype) {

        String type = datatype.getClass().getSimpleName();
        SharedPreferences shp = context.getSharedPreferences(keyvalue,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shp.edit();

        // E.g. saveData(ctx, "user", "age", 18) autoboxes to Integer and calls putInt; a Double or
        // any other type matches no branch, so nothing is written though commit still runs, and a
        // null value throws NullPointerException.
        if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) datatype);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) datatype);
        } else if ("String".equals(type)) {
            editor.putString(key, (String) datatype);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) datatype);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) datatype);
        }
        editor.commit();
    }

    @SuppressWarnings("unchecked")
    public static <T> T getData(Context context, String keyvalue, String key,
                                Object defValue) {
        String type = defValue.getClass().getSimpleName();

        Object result;

        SharedPreferences shp = context.getSharedPreferences(keyvalue,
                Context.MODE_PRIVATE);

        // The default's type must match the stored one: a key saved as 18L and read with default 0
        // goes to getInt, which throws ClassCastException.
        if ("Integer".equals(type)) {
            result = shp.getInt(key, (Integer) defValue);
        } else if ("Boolean".equals(type)) {
            result = shp.getBoolean(key, (Boolean) defValue);
        } else if ("String".equals(type)) {
            result = shp.getString(key, (String) defValue);
        } else if ("Float".equals(type)) {
            result = shp.getFloat(key, (Float) defValue);
        } else if ("Long".equals(type)) {
            result = shp.getLong(key, (Long) defValue);

        } else {
            throw new RuntimeException("get SharedPrefrences error!!");
        }

        // Unchecked: T is inferred from the caller's target, so a target that does not match the
        // stored kind fails with ClassCastException at the call site.
        return (T) result;

    }

}
