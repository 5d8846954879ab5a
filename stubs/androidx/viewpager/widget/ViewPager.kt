// Stand-in for androidx.viewpager's ViewPager: a FrameLayout that keeps the current page index.
package androidx.viewpager.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var currentItem = 0
        private set

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        // The index is stored as given, unlike ViewPager, which clamps it to its adapter's page
        // count.
        currentItem = item
    }
}
