/*
 * Static access to the "my_prefs" string preferences, opened once from the application context by
 * init_SingleTon, which AppSingleton.onCreate calls; reads and writes before that fail on the null
 * field.
 */
package com.valvoto.auto_verse.Prefrences;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs_Operation {
    private static SharedPreferences sharedPreferences;

    public static void init_SingleTon(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
    }

    public static String readPrefs(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public static void writePrefs(String key, String value) {
        // commit writes synchronously on the calling thread.
        sharedPreferences.edit().putString(key, value).commit();
    }

    public static void remove(String key) {
        sharedPreferences.edit().remove(key).commit();
    }
}
