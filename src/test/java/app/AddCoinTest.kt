/*
 * Robolectric tests for the add-coin flow against the backend named by the backend.url property.
 * addCoin calls useBackend, stores a sign-in token and launches AddCoinActivity with a gateway
 * number; pay types an amount and clicks add. Results come back from a worker thread, so the tests
 * wait through waitFor and waitForToast rather than asserting at once. The tests cover preset
 * buttons, each gateway's payment page, the paid check, refused amounts, sign-in and network
 * failures, and the cancel dialog on Pay0WebView.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.ombazar.app.R
import com.ombazar.app.activityclass.AddCoinActivity
import com.ombazar.app.activityclass.Pay0WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddCoinTest {
    private fun addCoin(gateway: Int = 0, token: String? = "signed-in-user"): AddCoinActivity {
        useBackend()
        // commit() writes synchronously, so the token is stored before the activity starts;
        // putString with null removes the key, which gives the signed-out case.
        RuntimeEnvironment.getApplication().getSharedPreferences("appName", Context.MODE_PRIVATE).edit().putString("SignInToken", token).commit()
        // setup() drives create, start, resume and visible, so onCreate's views and listeners are
        // in place before any click.
        return Robolectric.buildActivity(AddCoinActivity::class.java, Intent().putExtra("gateway", gateway)).setup().get()
    }

    /**
     * Clicking add reads this text, so the amount must be set first.
     */
    private fun AddCoinActivity.pay(amount: String) {
        amountField.setText(amount)
        findViewById<View>(R.id.addBtn).performClick()
    }

    @Test
    fun presetButtonsFillTheAmount() {
        val screen = addCoin()
        for ((id, amount) in listOf(R.id.amount50 to "50", R.id.amount100 to "100", R.id.amount200 to "200",
                R.id.amount500 to "500", R.id.amount1000 to "1000", R.id.amount2000 to "2000")) {
            screen.findViewById<View>(id).performClick()
            assertEquals(amount, screen.amountField.text.toString())
        }
    }

    @Test
    fun eachGatewayOpensItsPaymentPage() {
        // Gateway 0 expects no gateway extra on the payment intent, while 1 and 2 expect imb and
        // payupi.
        for ((gateway, name) in listOf(0 to null, 1 to "imb", 2 to "payupi")) {
            val screen = addCoin(gateway)
            screen.pay("500")
            // The page is started from the background reply, so its start is awaited instead of
            // read at once.
            val started = waitFor { shadowOf(screen).nextStartedActivityForResult }
            // 888 is the request code that AddCoinActivity.onActivityResult checks for a cancelled
            // page.
            assertEquals(888, started.requestCode)
            assertEquals(Pay0WebView::class.java.name, started.intent.component!!.className)
            assertEquals(name, started.intent.getStringExtra("gateway"))
            val orderId = started.intent.getStringExtra("order_id")!!
            // The payment URL must end in pay/ plus the order id, e.g. order 42 gives a URL ending
            // pay/42.
            assertTrue(started.intent.getStringExtra("payment_url")!!.endsWith("pay/$orderId"))
        }
    }

    @Test
    fun createPaymentAsksWhetherTheTransactionWasPaid() {
        // With gateway 3 no page is expected; the flow is expected to end in the paid check, whose
        // reply message is toasted and whose handler hides the progress bar.
        val screen = addCoin(3)
        screen.pay("100")
        assertEquals("Payment not received", waitForToast())
        assertEquals(View.GONE, screen.progressBar.visibility)
    }

    @Test
    fun aRefusedAmountShowsTheBackendsMessageOnEachGateway() {
        // Each gateway gets a different bad amount (empty, zero, a fraction, a negative), and all
        // must produce the same server message; the toasts are reset so each pass reads its own.
        for ((gateway, amount) in listOf(0 to "", 1 to "0", 2 to "12.5", 3 to "-5")) {
            ShadowToast.reset()
            val screen = addCoin(gateway)
            screen.pay(amount)
            assertEquals("Enter a valid amount", waitForToast())
            assertEquals(View.GONE, screen.progressBar.visibility)
        }
    }

    @Test
    fun noSignInOrNoBackendShowsTheFailure() {
        // With no token stored, the request goes out without sign-in, and the failure text must
        // mention status 401.
        val screen = addCoin(token = null)
        screen.pay("500")
        assertTrue(waitForToast().contains("401"))
        assertEquals(View.GONE, screen.progressBar.visibility)
        ShadowToast.reset()
        // Then the base URL points somewhere unreachable, so the connection throws and the toast
        // carries the Payment failed prefix.
        System.setProperty("backend.url", unreachableUrl())
        screen.pay("500")
        assertTrue(waitForToast().startsWith("Payment failed"))
        assertEquals(View.GONE, screen.progressBar.visibility)
    }

    @Test
    fun backOnThePaymentPageAsksBeforeCancelling() {
        val screen = addCoin()
        screen.pay("200")
        val started = waitFor { shadowOf(screen).nextStartedActivityForResult }
        val page = Robolectric.buildActivity(Pay0WebView::class.java, started.intent).setup().get()
        // The page must load exactly the payment_url the add screen sent.
        assertEquals(started.intent.getStringExtra("payment_url"), shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        page.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.noBtn).performClick()
        // No must close the dialog, clear dialogShowing and leave the page open, so the next Back
        // can show a new dialog.
        assertFalse(page.isFinishing || page.dialogShowing || ShadowDialog.getLatestDialog().isShowing)
        page.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesBtn).performClick()
        assertTrue(page.isFinishing)
        val result = shadowOf(page).resultIntent
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).resultCode)
        // The default is true, so this check fails unless the page explicitly set success to
        // false.
        assertFalse(result.getBooleanExtra("success", true))
        assertEquals(page.orderId, result.getStringExtra("order_id"))
        // Feeding the page's result back to the add screen exercises its 888 handler, whose toast
        // must name the same order id.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_CANCELED, result)
        assertEquals("Payment cancelled for order " + page.orderId, ShadowToast.getTextOfLatestToast())
    }
}
