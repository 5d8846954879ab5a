// Stand-in for androidx.appcompat's AppCompatButton: a plain platform Button.
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/**
 * This adds no background tint or auto-size text support, unlike androidx's AppCompatButton.
 */
open class AppCompatButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Button(context, attrs)
