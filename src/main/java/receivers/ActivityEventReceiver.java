/*
 * Shows a toast when a connectivity broadcast reports that the device has no connection.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

/** Tells the user when a connectivity broadcast says the device has no connection. */
public final class ActivityEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Both checks are needed: other actions are ignored, and EXTRA_NO_CONNECTIVITY defaults to
        // false, so a connectivity broadcast without it shows nothing.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())
                && intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
