/*
 * Keeps one SharedPreferences file in a static field. init must run before any getter or setter,
 * which LoveFailuresApplication does in onCreate; otherwise the first call finds the field null.
 */
package com.elritra.lovefailures.functions;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's SharedPreferences; init is called once at process start.
 */
public class Remember {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("lovefailures", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes in the background, so a value put here can be read back at once from memory
        // but may not yet be on disk.
        preferences.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
