package app.listeners;

import android.widget.Toast;

import com.ombazar.app.activityclass.RegistrationActivity;

import org.json.JSONObject;

/** Runs on the UI thread with the WhatsApp number reply: shows the number, or the reply's message. */
public final class PaymentStatusUpdater implements Runnable {
    public final int mode;
    public final RegistrationActivity activity;
    public final String status;
    public final JSONObject response;

    public PaymentStatusUpdater(RegistrationActivity registrationActivity, String str, JSONObject jSONObject, int i) {
        this.mode = i;
        this.activity = registrationActivity;
        this.status = str;
        this.response = jSONObject;
    }

    @Override
    public final void run() {
        RegistrationActivity registrationActivity = this.activity;
        registrationActivity.loadingView.setVisibility(8);
        if ("success".equalsIgnoreCase(this.status)) {
            registrationActivity.whatsappNumber.setText(this.response.optJSONObject("data").optString("whatsapp_no"));
        } else {
            Toast.makeText(registrationActivity, this.response.optString("message"), 0).show();
        }
    }
}
