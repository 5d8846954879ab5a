/*
 * Retrofit callback for the OTP screen. When the reply is an HTTP success carrying a DataApp whose
 * status is "success", it stores the banner text, contact details and banner image URLs through
 * AppSettings under fixed keys. On every outcome, including a network failure, it hides the
 * progress bar, opens DashboardActivity as a fresh task and finishes the OTP screen. A failed or
 * non-success reply therefore only skips the caching step.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ombazar.app.AppSettings;
import com.ombazar.app.activityclass.DashboardActivity;
import com.ombazar.app.activityclass.OTPActivity;
import com.ombazar.app.responseclass.DataApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpResultCallback implements Callback {
    public final OTPActivity activity;

    public OtpResultCallback(OTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // The new-task and clear-task flags empty the back stack, so Back from the dashboard
        // cannot return to this screen.
        activity.progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(activity, DashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // isSuccessful on the raw OkHttp response is true only for HTTP codes 200 to 299. Any
        // other code skips the caching and goes straight to the dashboard.
        if (response.raw().isSuccessful()) {
            Object obj = response.body();
            if (obj != null) {
                DataApp dataApp = (DataApp) obj;
                if ("success".equalsIgnoreCase(dataApp.getStatus())) {
                    // Cache the app settings before moving on to the dashboard
                    AppSettings.save(activity, "marTxt", dataApp.getData().getBanner_marquee());
                    // The mobile and WhatsApp numbers are stored with "+91" prepended, while the
                    // Telegram channel link is stored unchanged under "phoneNumber2".
                    AppSettings.save(activity, "phoneNumber1", "+91" + dataApp.getData().getContact_details().getMobile_no_1());
                    AppSettings.save(activity, "phoneNumber2", dataApp.getData().getContact_details().getTelegram_channel_link());
                    AppSettings.save(activity, "whtappNumber", "+91" + dataApp.getData().getContact_details().getWhatsapp_no());
                    AppSettings.save(activity, "posterImages1", dataApp.getData().getBanner_image().getBanner_img_1());
                    AppSettings.save(activity, "posterImages2", dataApp.getData().getBanner_image().getBanner_img_2());
                    AppSettings.save(activity, "posterImages3", dataApp.getData().getBanner_image().getBanner_img_3());
                }
            }
        }
        activity.progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(activity, DashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
