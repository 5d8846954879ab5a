// Stand-in for androidx core's shrunk ContextCompat: a drawable from the context's resources.
package compat

import android.content.Context
import android.graphics.drawable.Drawable

object ContextResources {
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = context.getDrawable(id)
}
