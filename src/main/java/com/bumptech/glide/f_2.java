package com.bumptech.glide;

import android.content.Context;

/** Caches the app's settings as strings in the "appName" preferences. */
public final class f_2 {
    public static void M(Context context, String key, String value) {
        context.getSharedPreferences("appName", 0).edit().putString(key, value).apply();
    }

    public static void F(Context context, String key, String value) {
        M(context, key, value);
    }

    public static void L(Context context, String key, String value) {
        M(context, key, value);
    }
}
