/*
 * A click listener that dismisses DashboardActivity's notifyDialog whichever view was clicked; the
 * dialog must already be assigned before the first click, since onClick dereferences it directly.
 */
package app.listeners;

import android.view.View;

import com.ombazar.app.activityclass.DashboardActivity;

/** Closes the dashboard's notification dialog. */
public final class ClickAction implements View.OnClickListener {
    public final int mode;
    public final DashboardActivity activity;

    public ClickAction(DashboardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.notifyDialog.dismiss();
    }
}
