/*
 * Routes a click on a PlayingActivity view. Mode 0 calls proceedBtn with the clicked view; any
 * other mode calls the activity's onBackPressed.
 */
package app.listeners;

import android.view.View;

import com.ombazar.app.activityclass.PlayingActivity;

public final class PlayingClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayingActivity activity;

    public PlayingClickListener(PlayingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.proceedBtn(view);
                return;
            default:
                this.activity.onBackPressed();
                return;
        }
    }
}
