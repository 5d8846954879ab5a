/*
 * Receives the parsed check_payment reply from CoinAmountWorker on the UI thread.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.ombazar.app.activityclass.AddCoinActivity;

import org.json.JSONObject;

/** Runs on the UI thread with a reply that holds no order: hides the progress bar and shows its message. */
public final class PaymentResponseHandler implements Runnable {
    public final int mode;
    public final AddCoinActivity activity;
    public final JSONObject response;

    public PaymentResponseHandler(AddCoinActivity activity, JSONObject response, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void run() {
        this.activity.progressBar.setVisibility(View.GONE);
        // optString does not throw when the reply lacks a message key, so a reply without one
        // still clears the progress bar and shows a toast.
        Toast.makeText(this.activity, this.response.optString("message"), Toast.LENGTH_SHORT).show();
    }
}
