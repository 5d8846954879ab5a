/*
 * Adapts the generic corner-radius property to MaterialButton by casting each target and
 * delegating reads and writes to the button itself.
 */
package app.widget;

import animation.CornerRadiusProperty;

import com.google.android.material.button.MaterialButton;

import view.ButtonTarget;

public final class CornerRadiusAdapter extends CornerRadiusProperty {
    @Override
    public final float getCornerRadius(ButtonTarget buttonTarget) {
        // The target must really be a MaterialButton; any other ButtonTarget throws
        // ClassCastException here.
        return ((MaterialButton) buttonTarget).getCornerRadius();
    }

    @Override
    public final void setCornerRadius(ButtonTarget buttonTarget, float radius) {
        ((MaterialButton) buttonTarget).setCornerRadius(radius);
    }
}
