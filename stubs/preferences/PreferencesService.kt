// Stand-in for OneSignal's shrunk preferences service: longs in the SharedPreferences file named by the store.
package preferences

import android.content.Context

class PreferencesService(private val context: Context) {
    fun getLong(store: String, key: String, defaultValue: Long): Long? =
        context.getSharedPreferences(store, Context.MODE_PRIVATE).getLong(key, defaultValue)

    fun saveLong(store: String, key: String, value: Long) {
        context.getSharedPreferences(store, Context.MODE_PRIVATE).edit().putLong(key, value).apply()
    }
}
