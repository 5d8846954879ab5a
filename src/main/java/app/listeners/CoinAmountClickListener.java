/*
 * Handles a tap on one of AddCoinActivity's preset coin buttons. Each listener is built with a
 * fixed mode, and a click passes the matching amount to the activity's selectAmount as a decimal
 * string.
 */
package app.listeners;

import android.view.View;

import com.ombazar.app.activityclass.AddCoinActivity;

public final class CoinAmountClickListener implements View.OnClickListener {
    public final int mode;
    public final AddCoinActivity activity;

    public CoinAmountClickListener(AddCoinActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The mode picks the amount, and several modes share one. For example, modes 0 and 4 both
        // give "50", mode 7 gives "100", and any mode above 10 or below 0 falls to the default
        // "2000".
        switch (this.mode) {
            case 0:
                activity.selectAmount("50");
                return;
            case 1:
                activity.selectAmount("100");
                return;
            case 2:
                activity.selectAmount("200");
                return;
            case 3:
                activity.selectAmount("500");
                return;
            case 4:
                activity.selectAmount("50");
                return;
            case 5:
                activity.selectAmount("1000");
                return;
            case 6:
                activity.selectAmount("2000");
                return;
            case 7:
                activity.selectAmount("100");
                return;
            case 8:
                activity.selectAmount("200");
                return;
            case 9:
                activity.selectAmount("500");
                return;
            case 10:
                activity.selectAmount("1000");
                return;
            default:
                activity.selectAmount("2000");
                return;
        }
    }
}
