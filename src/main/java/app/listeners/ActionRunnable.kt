/*
 * Runs one small deferred action picked by the integer kind, casting target and arg to the types
 * that branch needs. The branches cover UI work on activities, fragments and buttons, and also
 * completion and cancellation of work futures. Each branch reads only its own pair of objects, so
 * the caller must pass a target and arg that match the kind. A mismatched pair throws
 * ClassCastException inside run(). Any kind not matched by 0 to 16, including negative values,
 * falls to the serial-runner branch at the end.
 */
package app.listeners

import android.app.job.JobParameters
import android.content.Intent
import android.graphics.Typeface
import android.text.Html
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.DispatchQueue
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.impl.workers.ConstraintTrackingWorker

import asyncresult.AsyncResult
import callbacks.TypefaceCallback
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.button.MaterialButton
import com.ombazar.app.R
import com.ombazar.app.activityclass.ContactInfoActivity
import com.ombazar.app.activityclass.DashboardActivity
import com.ombazar.app.activityclass.SPinActivity
import com.ombazar.app.activityclass.WebSiteActivity
import com.ombazar.app.responseclass.DataDesawarList
import compat.ContextResources
import controllers.StateController
import dialogs.DialogBuilder
import fragments.DesawarHomeFragment
import futures.CancelledMarker
import futures.ResultFuture
import futures.SettableResult
import gameadapters.DesawarGameAdapter
import trackers.StateTracker
import workmodel.WorkId
import workresult.RetryResult
import workrunner.WorkProcessor
import workrunner.WorkerRunner
import workutils.ForegroundTask
import workutils.SerialRunner

/** Runs one of several small deferred actions, chosen by [kind], on [target] with [arg]. */
class ActionRunnable (@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val arg: Any?) :
    Runnable {
    override fun run() {
        when (kind) {
            // Legacy HTML mode parses the text before it is set, so markup in arg shows as
            // formatting rather than as raw tags.
            0 -> ( target as ContactInfoActivity).contactText.text = Html.fromHtml(
                arg as String,
                Html.FROM_HTML_MODE_LEGACY
            )
            1 -> {
                val notifyMessage = arg as String
                val dashboardActivity = target as DashboardActivity
                // The dialog is skipped on an activity that is inactive, finishing or destroyed,
                // because showing a window on it would fail.
                if (!dashboardActivity.isActive || dashboardActivity.isFinishing || dashboardActivity.isDestroyed) return
                try {
                    val builder = DialogBuilder(dashboardActivity, R.style.StyleBlueAlertDialog)
                    val dialogView =
                        dashboardActivity.layoutInflater.inflate(R.layout.custom_notify, null)
                    builder.params.view = dialogView
                    // The dialog is stored on the activity, so a later show replaces the earlier
                    // reference.
                    dashboardActivity.notifyDialog = builder.create()
                    dashboardActivity.notifyDialog.setCancelable(false)
                    val dialogTitle = dialogView.findViewById<TextView>(R.id.cardTitle)
                    val dialogMessage = dialogView.findViewById<TextView>(R.id.cardMessage)
                    val btnOk =
                        dialogView.findViewById<AppCompatButton>(R.id.okBtn)
                    dialogTitle.text = "New Notification"
                    dialogMessage.text = notifyMessage
                    btnOk.setOnClickListener(ClickAction(dashboardActivity, 9))
                    dashboardActivity.notifyDialog.show()
                    // Background, gravity and width are set only after show(), and only when the
                    // dialog has a window.
                    if (dashboardActivity.notifyDialog.window != null) {
                        dashboardActivity.notifyDialog.window.setBackgroundDrawable(
                            ContextResources.getDrawable(
                                dashboardActivity,
                                R.drawable.dialog_bg_shadow_2
                            )
                        )
                        dashboardActivity.notifyDialog.window.setGravity(Gravity.CENTER)
                        val layoutParams = dashboardActivity.notifyDialog.window.attributes
                        // The dialog takes 85% of the screen width, for example 1080 px gives 918
                        // px. The attributes must be assigned back to the window to take effect.
                        val width = (dashboardActivity.resources.displayMetrics.widthPixels * 0.85).toInt()
                        layoutParams.width = width
                        dashboardActivity.notifyDialog.window.attributes = layoutParams
                    }
                } catch (e: Exception) {
                    // Any failure while building or showing the dialog is printed and swallowed,
                    // so the runnable never throws from this branch.
                    e.printStackTrace()
                }
            }
            2 -> {
                val host = target as ActivityHost
                // A plain-text SEND intent wrapped in a chooser lets the user pick which app
                // shares the text in arg.
                val intent = Intent("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.TEXT", arg as String)
                intent.type = "text/plain"
                val chooser = Intent.createChooser(intent, "Share App")
                host.activity.startActivity(chooser)
            }
            3 -> {
                // This tag is the one FragmentPagerAdapter gives its page 0, so the lookup finds
                // the home page only if that adapter created it. A missing or detached fragment
                // ends the branch quietly.
                val homeFragment =
                    (target as DesawarListHandler).activity.supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":0") as DesawarHomeFragment?
                if (homeFragment == null || !homeFragment.isAdded) return
                // Playable games first, then the closed ones
                val activeList: MutableList<DataDesawarList.Data.GaliDesawarGame> = ArrayList()
                val closeList: MutableList<DataDesawarList.Data.GaliDesawarGame> = ArrayList()
                for (game in arg as List<DataDesawarList.Data.GaliDesawarGame>) {
                    if (game.isPlay) {
                        activeList.add(game)
                    } else {
                        closeList.add(game)
                    }
                }
                // Appending the closed games after the open ones keeps the original order inside
                // each group. For example, [A closed, B open, C closed] becomes [B, A, C].
                activeList.addAll(closeList)
                val desawarGameAdapter = DesawarGameAdapter(
                    homeFragment.requireContext(),
                    activeList, ItemAction(
                        homeFragment, 6
                    )
                )
                val layoutManager = GridLayoutManager(homeFragment.requireContext(), 1)
                // The adapter is installed on a static list view, not on a field of the fragment
                // found above.
                DesawarHomeFragment.gameList.layoutManager = layoutManager
                DesawarHomeFragment.gameList.adapter = desawarGameAdapter
            }
            4 -> (target as ActivityHost).activity.messageText.text = arg as String
            5 -> {
                val listener = target as PinScreenListener
                val pinActivity = arg as SPinActivity
                val intent = Intent(pinActivity, DashboardActivity::class.java)
                // NEW_TASK together with CLEAR_TASK clears the back stack, so the dashboard
                // becomes the only activity. finish() then closes the listener's activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                val activity = listener.activity
                activity.startActivity(intent)
                activity.finish()
            }
            // false tells the job scheduler that the job is done and needs no reschedule.
            6 -> (target as JobInfoSchedulerService).jobFinished(arg as JobParameters, false)
            7 -> (target as TypefaceCallback).onTypeface(arg as Typeface)
            8 -> {
                // Advance the banner pager, wrapping around after the last item
                val fragment = target as DesawarHomeFragment
                // The index wraps to 0 once it reaches the array size. The post-increment then
                // shows the current index and moves the stored index on. With 3 banners and index
                // 3, item 0 is shown and the index becomes 1.
                if (fragment.bannerIndex == (arg as Array<String>).size) {
                    fragment.bannerIndex = 0
                }
                fragment.bannerPager.setCurrentItem(fragment.bannerIndex++, true)
            }
            9 -> {
                val fragment: Fragment = target as DesawarHomeFragment
                val activity = fragment.activity
                val intent = Intent(activity, WebSiteActivity::class.java)
                intent.putExtra("url", arg as String)
                fragment.startActivity(intent)
            }
            10 -> {
                val workId = arg as WorkId
                (target as WorkProcessor).onWorkDone(workId, false)
            }
            11 -> {
                val runner = target as WorkerRunner
                val future: ResultFuture = arg as SettableResult
                // Cancellation is forwarded only when the runner's own future holds the cancelled
                // marker. Otherwise the settable future is left as it is.
                if (runner.resultFuture.value is CancelledMarker) {
                    future.cancel(true)
                }
            }
            12 -> {
                val tracker = arg as StateTracker
                for (controller in target as List<StateController>) {
                    // The state is read again for every controller, so controllers later in the
                    // list can see a newer state.
                    val state = tracker.currentState
                    controller.currentValue = state
                    controller.updateCallback(controller.callback, state)
                }
            }
            13 -> {
                val button = target as MaterialButton
                (arg as Runnable).run()
                // The runnable in arg runs before the saved layout params are checked and
                // restored.
                val params = button.originalLayoutParams
                // Original layout params, when set, are applied once and then cleared, so later runs
                // skip this block.
                if (params != null) {
                    button.layoutParams = params
                    button.originalLayoutParams = null
                    button.H = -2.1474836E9f
                }
                button.requestLayout()
            }
            14 -> {
                val task = target as ForegroundTask
                val future = arg as SettableResult
                // The foreground info is requested only while the task's future is not cancelled.
                // Otherwise the result future is cancelled instead of completed.
                if (task.future.value !is CancelledMarker) {
                    future.completeFrom(task.worker.getForegroundInfoAsync())
                } else {
                    future.cancel(true)
                }
            }
            15 -> {
                val worker = target as ConstraintTrackingWorker
                val result = arg as AsyncResult
                // Both the constraint check and the completion happen under the worker's lock, so
                // a constraint change cannot slip in between them.
                synchronized(worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        worker.future.complete(RetryResult())
                    } else {
                        worker.future.completeFrom(result)
                    }
                }
            }
            16 -> (target as DispatchQueue).enqueue(arg as Runnable)
            else -> {
                val task = arg as Runnable
                val runner = target as SerialRunner
                try {
                    task.run()
                } finally {
                    // runNext() sits in finally, so the queue moves on even when the task throws.
                    // The exception still leaves run().
                    runner.runNext()
                }
            }
        }
    }

}
