package app.listeners;

import android.view.View;

import com.ombazar.app.activityclass.DashboardActivity;

/** Closes the dashboard's notification dialog. */
public final class ClickAction implements View.OnClickListener {
    public final int mode;
    public final DashboardActivity activity;

    public ClickAction(DashboardActivity dashboardActivity, int i) {
        this.mode = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.notifyDialog.dismiss();
    }
}
