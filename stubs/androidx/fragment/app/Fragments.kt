// Stand-in for androidx.fragment: fragments attached to an activity's container view and found by tag.
package androidx.fragment.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

open class Fragment {
    internal var host: FragmentActivity? = null

    val activity: FragmentActivity? get() = host

    val isAdded: Boolean get() = host != null

    fun requireContext(): Context = host ?: throw IllegalStateException("Fragment $this not attached to a context.")

    fun startActivity(intent: Intent) = requireContext().startActivity(intent)

    open fun onAttach(context: Context) {}

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null
}

open class FragmentActivity : Activity() {
    val supportFragmentManager = FragmentManager(this)
}

class FragmentManager(private val activity: FragmentActivity) {
    private val fragments = HashMap<String, Fragment>()

    /** Attaches the fragment, creates its view into the container and keeps it under the tag. */
    fun add(containerViewId: Int, fragment: Fragment, tag: String) {
        // This runs at once, with no FragmentTransaction or commit as in androidx, and only
        // onAttach and onCreateView are called.
        fragment.host = activity
        fragment.onAttach(activity)
        val container = activity.findViewById<ViewGroup>(containerViewId)
        fragment.onCreateView(activity.layoutInflater, container, null)?.let { container.addView(it) }
        fragments[tag] = fragment
    }

    fun findFragmentByTag(tag: String): Fragment? = fragments[tag]
}
