// Stand-in for Material Components' shrunk MaterialButton: pending layout params and a corner radius.
package com.google.android.material.button

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import view.ButtonTarget

class MaterialButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs), ButtonTarget {
    @JvmField var originalLayoutParams: ViewGroup.LayoutParams? = null
    @JvmField var H = 0f
    /**
     * This is a plain field here, while setting the real MaterialButton's corner radius reshapes
     * its background.
     */
    var cornerRadius = 0f
}
