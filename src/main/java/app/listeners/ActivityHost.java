/*
 * Wraps a DashboardActivity in one final field so DashboardActivity can hand itself to
 * ActionRunnable.
 */
package app.listeners;

import com.ombazar.app.activityclass.DashboardActivity;

public final class ActivityHost {
    public final DashboardActivity activity;

    public ActivityHost(DashboardActivity activity) {
        this.activity = activity;
    }
}
