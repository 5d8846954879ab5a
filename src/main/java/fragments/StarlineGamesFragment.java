/*
 * Fetches the vibrator service into a static field on attach, so it is set from onAttach onward
 * and each attach replaces it.
 */
package fragments;

import android.content.Context;
import android.os.Vibrator;

import androidx.fragment.app.Fragment;

/** The Starline games page; its vibrator shakes closed games. */
public class StarlineGamesFragment extends Fragment {
    public static Vibrator vibrator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
