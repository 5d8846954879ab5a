/*
 * Applies the WhatsApp-number reply to RegistrationActivity on the UI thread. It always hides
 * loadingView first, then either fills whatsappNumber or shows the reply's message.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.ombazar.app.activityclass.RegistrationActivity;

import org.json.JSONObject;

/** Runs on the UI thread with the WhatsApp number reply: shows the number, or the reply's message. */
public final class WhatsappNumberUpdater implements Runnable {
    public final int mode;
    public final RegistrationActivity activity;
    public final String status;
    public final JSONObject response;

    public WhatsappNumberUpdater(RegistrationActivity activity, String status, JSONObject response, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.status = status;
        this.response = response;
    }

    @Override
    public final void run() {
        activity.loadingView.setVisibility(View.GONE);
        // Matching ignores case, so SUCCESS also counts; a null status falls to the else branch
        // because equalsIgnoreCase returns false for null.
        if ("success".equalsIgnoreCase(this.status)) {
            // On success the reply must carry a data object; whatsapp_no inside it is read with
            // optString, so a missing number does not throw.
            activity.whatsappNumber.setText(this.response.optJSONObject("data").optString("whatsapp_no"));
        } else {
            Toast.makeText(activity, this.response.optString("message"), Toast.LENGTH_SHORT).show();
        }
    }
}
