/*
 * Gives LinearLayout layout parameters a local type; each constructor hands its arguments
 * unchanged to the matching LinearLayout.LayoutParams constructor and adds no state.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class WidgetLayoutParams extends LinearLayout.LayoutParams {
    public WidgetLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * The superclass reads width, height, weight and gravity from the XML layout attributes.
     */
    public WidgetLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
    }

    public WidgetLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public WidgetLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
