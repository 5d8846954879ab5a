/*
 * Holds a final reference to the SPinActivity it was built with.
 */
package app.listeners;

import com.ombazar.app.activityclass.SPinActivity;

public final class PinScreenListener {
    public final SPinActivity activity;

    public PinScreenListener(SPinActivity activity) {
        this.activity = activity;
    }
}
