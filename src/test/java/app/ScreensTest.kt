/*
 * Tests smaller screens: the referral screen's copy, share and status buttons, the playing
 * screen's two buttons, registration loading its number or failing to, a receiver registered
 * through ReceiverRegistrar, and the job constraints that helper sets. referral builds the screen
 * with the extras it reads. sharedLink clicks share and returns the data of the intent that was
 * started.
 */
package app

import android.app.job.JobInfo
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import app.listeners.ReceiverRegistrar
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.ombazar.app.R
import com.ombazar.app.activityclass.BActivity
import com.ombazar.app.activityclass.PlayingActivity
import com.ombazar.app.activityclass.ReferralActivity
import com.ombazar.app.activityclass.RegistrationActivity
import com.ombazar.app.activityclass.VerifyingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import receivers.ActivityEventReceiver

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * A null shareMessage is the case in which the screen builds its own message from the other
     * extras.
     */
    private fun referral(shareMessage: String?) = Robolectric.buildActivity(ReferralActivity::class.java, Intent()
        .putExtra("referralCode", "AB12").putExtra("shareMessage", shareMessage).putExtra("appName", "Wallet")
        .putExtra("downloadLink", "https://example.com/app").putExtra("commissionPercent", "10")).setup().get()

    private fun ReferralActivity.sharedLink(): String {
        findViewById<View>(R.id.shareBtn).performClick()
        return shadowOf(this).nextStartedActivity.dataString!!
    }

    @Test
    fun referralCopiesSharesAndShowsItsStatus() {
        val screen = referral(null)
        screen.findViewById<View>(R.id.copyBtn).performClick()
        assertEquals("AB12", screen.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Referral code copied", ShadowToast.getTextOfLatestToast())
        // Uri.encode percent-encodes the built message, so spaces become %20 and newlines %0A, as
        // in the Join now case below.
        assertEquals("https://wa.me/?text=" + Uri.encode("Apne dosto ko Wallet app share karo.\n\nReferral Code: AB12\n" +
            "Download App: https://example.com/app\n\nEarn 10% on every deposit + Lifetime earning!"), screen.sharedLink())
        assertEquals("https://wa.me/?text=Join%20now", referral("Join now").sharedLink())
        screen.findViewById<View>(R.id.statusBtn).performClick()
        assertEquals("Referral Status Clicked", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun playingProceedsOrGoesBack() {
        val screen = Robolectric.buildActivity(PlayingActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.proceedBtn).performClick()
        assertEquals(BActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        screen.findViewById<View>(R.id.backBtn).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun registrationShowsTheWhatsappNumber() {
        useBackend()
        val screen = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // ifEmpty turns the still-empty field into null, so waitFor keeps polling until the number
        // arrives.
        assertEquals("9876543210", waitFor { screen.whatsappNumber.text.toString().ifEmpty { null } })
        assertEquals(View.GONE, screen.loadingView.visibility)
    }

    @Test
    fun registrationToastsWhenTheNumberCannotLoad() {
        // A port with nothing listening makes the load fail without waiting for a timeout.
        System.setProperty("backend.url", unreachableUrl())
        val screen = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        assertEquals("Failed to load number", waitForToast())
        // The loading view is hidden on failure too.
        assertEquals(View.GONE, screen.loadingView.visibility)
    }

    @Test
    fun aRegisteredScreenGetsTheNoConnectionBroadcast() {
        val screen = Robolectric.buildActivity(VerifyingActivity::class.java).setup().get()
        // The receiver is registered through ReceiverRegistrar on the screen, for the connectivity
        // action only.
        ReceiverRegistrar.registerVerifyingReceiver(screen, ActivityEventReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // setPackage keeps the broadcast inside the app, and the no-connectivity extra set to true
        // is what the toast below reports.
        screen.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).setPackage(screen.packageName)
            .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true))
        // Broadcasts are delivered on the main looper, so the looper must run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun jobsWaitForStorageAndBattery() {
        val builder = JobInfo.Builder(1, ComponentName("com.ombazar.app", JobInfoSchedulerService::class.java.name))
        // Each helper sets one requirement on the builder, and the built job must keep both.
        ReceiverRegistrar.requireStorageNotLow(builder, true)
        ReceiverRegistrar.requireBatteryNotLow(builder, true)
        val job = builder.build()
        assertTrue(job.isRequireStorageNotLow && job.isRequireBatteryNotLow)
    }
}
