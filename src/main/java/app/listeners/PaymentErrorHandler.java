/*
 * Built in CoinAmountWorker's catch block and posted with runOnUiThread, so hiding the progress
 * bar and showing the toast happen on the main thread.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.ombazar.app.activityclass.AddCoinActivity;

/** Runs on the UI thread when a payment request failed: hides the progress bar and shows the failure. */
public final class PaymentErrorHandler implements Runnable {
    public final int mode;
    public final AddCoinActivity activity;
    public final Exception error;

    public PaymentErrorHandler(AddCoinActivity activity, Exception error, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        this.activity.progressBar.setVisibility(View.GONE);
        // String concatenation prints a null message as "null", so an exception without a message
        // still yields a toast.
        Toast.makeText(this.activity, "Payment failed: " + this.error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
