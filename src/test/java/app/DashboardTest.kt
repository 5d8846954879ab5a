/*
 * Tests the dashboard and the screens around it: the OTP screen fetching app settings from a
 * loopback backend, caching them in shared preferences and opening the dashboard; the contact
 * screen reading that cache; and the notification, share and PIN actions run through
 * ActionRunnable. The OTP tests set the backend.url system property first, then call otpOpens,
 * which polls the main looper for the next screen. Robolectric gives each test a fresh
 * application, so the preferences file starts empty in every test.
 */
package app

import android.content.Context
import android.content.Intent
import android.view.View
import app.listeners.ActionRunnable
import app.listeners.ActivityHost
import app.listeners.PinScreenListener
import com.ombazar.app.R
import com.ombazar.app.activityclass.ContactInfoActivity
import com.ombazar.app.activityclass.DashboardActivity
import com.ombazar.app.activityclass.OTPActivity
import com.ombazar.app.activityclass.SPinActivity
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("appName", Context.MODE_PRIVATE)
    /**
     * assertEquals on flags fails if any flag beyond these two is also set.
     */
    private val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

    /** Starts the OTP screen and gives the screen it opens, checking that it finished. */
    private fun otpOpens(): Intent {
        val otp = Robolectric.buildActivity(OTPActivity::class.java).setup().get()
        // Polled, because the OTP screen starts the next screen only after the backend reply is
        // handled, not during setup.
        val next = waitFor { shadowOf(otp).nextStartedActivity }
        assertTrue(otp.isFinishing)
        assertEquals(View.GONE, otp.progressBar.visibility)
        return next
    }

    @Test
    fun otpCachesTheAppSettingsAndOpensTheDashboard() {
        useBackend()
        val next = otpOpens()
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        assertEquals(newTask, next.flags)
        // These values come from the backend's app_details reply and are kept under the app's key
        // names as they stand.
        assertEquals("+919123456780", preferences.getString("phoneNumber1", null))
        assertEquals("https://t.me/example_channel", preferences.getString("phoneNumber2", null))
        assertEquals("+919876543210", preferences.getString("whtappNumber", null))
        assertEquals("banner3.png", preferences.getString("posterImages3", null))
    }

    @Test
    fun otpOpensTheDashboardStoringNothingOnAFailedStatusAnHttpErrorOrNoConnection() {
        // This server answers every path with HTTP 200 and a failed status, and port 0 lets the
        // system choose a free port.
        val failed = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        failed.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write("""{"status":"failed"}""".toByteArray()) }
        }
        failed.start()
        // Three failures in turn: a failed status; a 404, because the backend's only context is
        // /api/ and nothing under missing/ matches it; and a port with no listener.
        for (url in listOf("http://127.0.0.1:${failed.address.port}/", useBackend() + "missing/", unreachableUrl())) {
            System.setProperty("backend.url", url)
            assertEquals(DashboardActivity::class.java.name, otpOpens().component!!.className)
            // All passes share one preferences file, so anything cached by an earlier pass would
            // also fail the later ones.
            assertTrue(preferences.all.isEmpty())
        }
        failed.stop(0)
    }

    @Test
    fun notificationDialogShowsOnARunningDashboardOnly() {
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val dashboard = controller.get()
        ActionRunnable(1, dashboard, "Results at 5 PM").run()
        val dialog = dashboard.notifyDialog
        assertTrue(dialog.isShowing)
        assertEquals(listOf("New Notification", "Results at 5 PM", "OK"), texts(dialog.findViewById<View>(R.id.cardTitle).parent as View))
        // The dialog is 85 percent of the screen width, truncated to an int, so a 320-pixel-wide
        // display gives 272.
        assertEquals((dashboard.resources.displayMetrics.widthPixels * 0.85).toInt(), dialog.window!!.attributes.width)
        dialog.findViewById<View>(R.id.okBtn).performClick()
        assertFalse(dialog.isShowing)
        // The next runs hit a stopped dashboard, then a finishing one, and assertSame shows that
        // neither replaced the dialog held in notifyDialog.
        controller.pause().stop()
        ActionRunnable(1, dashboard, "Later").run()
        controller.start().resume()
        dashboard.finish()
        ActionRunnable(1, dashboard, "Later").run()
        assertSame(dialog, dashboard.notifyDialog)
    }

    @Test
    fun contactInfoShowsTheCachedNumbersAsHtml() {
        // commit writes synchronously, so the values exist before the contact screen reads them
        // during setup.
        preferences.edit().putString("phoneNumber1", "+919123456780").putString("phoneNumber2", "https://t.me/example_channel")
            .putString("whtappNumber", "+919876543210").commit()
        val contact = Robolectric.buildActivity(ContactInfoActivity::class.java).setup().get()
        assertEquals("Call: +919123456780\nTelegram: https://t.me/example_channel\nWhatsApp: +919876543210",
            contact.contactText.text.toString())
    }

    @Test
    fun shareOpensTheShareAppChooser() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        ActionRunnable(2, ActivityHost(dashboard), "Join me").run()
        val chooser = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share App", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        assertEquals("Join me", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun pinScreenGoesToTheDashboard() {
        val pin = Robolectric.buildActivity(SPinActivity::class.java).setup().get()
        ActionRunnable(5, PinScreenListener(pin), pin).run()
        val next = shadowOf(pin).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        assertEquals(newTask, next.flags)
        assertTrue(pin.isFinishing)
    }
}
