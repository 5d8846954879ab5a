// Stand-in for OneSignal's shrunk location preferences interface.
package locationapi

interface LocationPreferences {
    fun getLastLocationTime(): Long

    fun setLastLocationTime(time: Long)
}
