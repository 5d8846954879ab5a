/*
 * Keeps a DisawarActivity reference in a final field and has no methods.
 */
package app.listeners;

import com.ombazar.app.activityclass.DisawarActivity;

public final class DesawarListHandler {
    public final DisawarActivity activity;

    public DesawarListHandler(DisawarActivity activity) {
        this.activity = activity;
    }
}
