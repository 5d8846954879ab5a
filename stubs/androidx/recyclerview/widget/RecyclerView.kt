// Stand-in for androidx.recyclerview: a vertical LinearLayout holding one bound child view per adapter item.
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

open class RecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    var layoutManager: LayoutManager? = null

    var adapter: Adapter<*>? = null
        set(value) {
            field = value
            removeAllViews()
            // Every item is bound at once with view type 0 and never recycled, and the layout
            // manager plays no part, unlike RecyclerView.
            if (value != null) for (position in 0 until value.getItemCount()) addView(value.createBound(this, position))
        }

    abstract class Adapter<VH : ViewHolder> {
        abstract fun getItemCount(): Int
        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
        abstract fun onBindViewHolder(holder: VH, position: Int)

        internal fun createBound(parent: ViewGroup, position: Int): View =
            onCreateViewHolder(parent, 0).also { onBindViewHolder(it, position) }.itemView
    }

    open class ViewHolder(@JvmField val itemView: View)

    open class LayoutManager
}

class GridLayoutManager(context: Context, val spanCount: Int) : RecyclerView.LayoutManager()
