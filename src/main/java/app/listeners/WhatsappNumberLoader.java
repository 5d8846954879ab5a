/*
 * Loads a number from the server for RegistrationActivity, with one class doing both halves. Mode
 * 0 runs on a worker thread, GETs api/whatsappget.php and passes the parsed reply and its status
 * to WhatsappNumberUpdater on the UI thread. Any failure instead posts a new instance in mode 1,
 * whose branch hides the loading view and shows a toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.ombazar.app.ApiClient;
import com.ombazar.app.activityclass.RegistrationActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public final class WhatsappNumberLoader implements Runnable {
    public final int mode;
    public final RegistrationActivity activity;

    public WhatsappNumberLoader(RegistrationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(ApiClient.baseUrl() + "api/whatsappget.php").openConnection();
                    connection.setRequestMethod("GET");
                    connection.connect();
                    InputStream inputStream = connection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        String line = reader.readLine();
                        if (line != null) {
                            sb.append(line);
                        } else {
                            reader.close();
                            JSONObject reply = new JSONObject(sb.toString());
                            // getString throws JSONException when status is missing, so such a
                            // reply takes the failure path rather than reaching the updater.
                            String status = reply.getString("status");
                            activity.runOnUiThread(new WhatsappNumberUpdater(activity, status, reply, 1));
                            return;
                        }
                    }
                } catch (Exception e) {
                    // Report the failure on the UI thread
                    activity.runOnUiThread(new WhatsappNumberLoader(activity, 1));
                    e.printStackTrace();
                    return;
                }
            // This branch touches views, so it must only run on the UI thread, which the
            // runOnUiThread post from mode 0 ensures. Any mode other than 0 lands here.
            default:
                activity.loadingView.setVisibility(View.GONE);
                Toast.makeText(activity, "Failed to load number", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
