/*
 * Walks the launch path from end to end against the loopback backend. It starts WelcomeActivity,
 * then builds each screen that opens with the intent it was sent, and prints every screen's
 * visible texts until the dashboard appears.
 */
package app

import android.app.Activity
import com.ombazar.app.activityclass.DashboardActivity
import com.ombazar.app.activityclass.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: launches the app as its host would, follows each screen it opens and prints its texts. */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @Test
    fun startReachesTheDashboardWithTheBackendsMarquee() {
        println("Backend: " + useBackend())
        var screen: Activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        while (true) {
            println("Screen " + screen.javaClass.simpleName + ": " + texts(screen.window.decorView))
            if (screen is DashboardActivity) break
            // Polled, since a screen may open the next one only after a backend reply arrives.
            val next = waitFor { shadowOf(screen).nextStartedActivity }
            @Suppress("UNCHECKED_CAST")
            screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        // The marquee text comes from the backend's data.
        assertEquals("Welcome! Results are declared daily at 5 PM.", screen.messageText.text.toString())
    }
}
