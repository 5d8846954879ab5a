/*
 * Helpers shared by the tests: they point the app at the loopback backend, poll the main looper
 * until a value shows up, read the visible texts of a view tree and find a port with no listener.
 */
package app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Starts stubs' backend on loopback and points the backend.url setting at it. */
fun useBackend(): String = Backend.start().also { System.setProperty("backend.url", it) }

/** Runs the main looper until [value] gives something, as the app's worker threads post back to it. */
fun <T> waitFor(value: () -> T?): T {
    // 500 tries with 20 ms sleeps allow about ten seconds before the wait fails.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        // This returns from waitFor itself as soon as value gives something that is not null.
        value()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

fun waitForToast(): String = waitFor { ShadowToast.getTextOfLatestToast() }

/** The visible texts of a view tree. */
fun texts(view: View): List<String> = when {
    // A view that is INVISIBLE or GONE hides its whole subtree.
    view.visibility != View.VISIBLE -> emptyList()
    // Buttons are TextViews, so their labels count too, while empty texts are skipped.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** A loopback URL on which nothing listens. */
fun unreachableUrl(): String = "http://127.0.0.1:" + java.net.ServerSocket(0).use { it.localPort } + "/"
