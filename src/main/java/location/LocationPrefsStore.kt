/*
 * Reads and writes the last location time as a long preference, returning -600000 (−10 × 60 ×
 * 1000) when nothing is stored.
 */
package location

import locationapi.LocationPreferences
import preferences.PreferencesService

class LocationPrefsStore(private val prefs: PreferencesService)  : LocationPreferences {

    override fun getLastLocationTime() =
        prefs.getLong("OneSignal", "OS_LAST_LOCATION_TIME", -10 * 60 * 1000L)!!

    override fun setLastLocationTime(time: Long) {
        prefs.saveLong("OneSignal", "OS_LAST_LOCATION_TIME", time)
    }
}
