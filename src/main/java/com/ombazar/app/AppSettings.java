/*
 * Saves one string under a key in the "appName" preferences, the store other screens read; apply()
 * writes to disk in the background.
 */
package com.ombazar.app;

import android.content.Context;

/** Caches the app's settings as strings in the "appName" preferences. */
public final class AppSettings {
    public static void save(Context context, String key, String value) {
        context.getSharedPreferences("appName", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
