/*
 * Tests ActionRunnable's cases that reach library classes, along with a few small helpers. These
 * cover job services, typefaces, work bookkeeping and futures, constraint controllers, button
 * layout, corner-radius animation, layout params and a saved location time. Each test builds its
 * objects directly, runs one ActionRunnable or call, and checks the state that is left behind;
 * none of them use the backend.
 */
package app

import android.animation.ObjectAnimator
import android.app.job.JobParameters
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.os.PersistableBundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.DispatchQueue
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.listeners.ActionRunnable
import app.widget.CornerRadiusAdapter
import app.widget.WidgetLayoutParams
import callbacks.TypefaceCallback
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.button.MaterialButton
import controllers.StateController
import futures.CancelledMarker
import futures.ResultFuture
import futures.SettableResult
import location.LocationPrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import preferences.PreferencesService
import trackers.StateTracker
import view.ButtonTarget
import workmodel.WorkId
import workresult.RetryResult
import workrunner.WorkProcessor
import workrunner.WorkerRunner
import workutils.ForegroundTask
import workutils.SerialRunner
import java.time.Duration
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun jobFinishesWithoutReschedule() {
        val service = Robolectric.setupService(JobInfoSchedulerService::class.java)
        // A bare JobParameters is enough, because the test reads only the finished and reschedule
        // flags that the service's shadow records.
        val params = JobParameters(null, "", 1, PersistableBundle(), Bundle(), null, 0, false, false, false, null, null, null)
        ActionRunnable(6, service, params).run()
        assertTrue(shadowOf(service).isJobFinished)
        assertFalse(shadowOf(service).isRescheduleNeeded)
    }

    @Test
    fun typefaceGoesToTheCallback() {
        var received: Typeface? = null
        ActionRunnable(7, object : TypefaceCallback {
            override fun onTypeface(typeface: Typeface) {
                received = typeface
            }
        }, Typeface.MONOSPACE).run()
        // The very same instance must arrive at the callback.
        assertSame(Typeface.MONOSPACE, received)
    }

    @Test
    fun finishedWorkIsNoLongerRunning() {
        val processor = WorkProcessor()
        processor.running.add(WorkId("sync"))
        // A second WorkId with the same name is passed, so the test passes only if equal ids are
        // treated as the same work.
        ActionRunnable(10, processor, WorkId("sync")).run()
        assertTrue(processor.running.isEmpty())
    }

    @Test
    fun cancellationPassesOnOnlyFromACancelledRunner() {
        val running = SettableResult()
        // A runner whose future is still pending must leave the result unset. Only a cancelled
        // runner passes CancelledMarker on.
        ActionRunnable(11, WorkerRunner(ResultFuture()), running).run()
        assertNull(running.value)
        val cancelled = SettableResult()
        ActionRunnable(11, WorkerRunner(ResultFuture().apply { cancel(true) }), cancelled).run()
        assertTrue(cancelled.value is CancelledMarker)
    }

    @Test
    fun eachControllerGetsTheTrackersState() {
        val seen = ArrayList<Any?>()
        // There are two controllers, so the test sees that each one gets the state, not just the
        // first.
        val controllers = listOf(StateController { seen.add(it) }, StateController { seen.add(it) })
        ActionRunnable(12, controllers, StateTracker("charging")).run()
        assertEquals(listOf("charging", "charging"), seen)
        assertEquals(listOf("charging", "charging"), controllers.map { it.currentValue })
    }

    @Test
    fun pendingButtonParamsApplyOnce() {
        val button = MaterialButton(context)
        val pending = LinearLayout.LayoutParams(120, 48)
        // The pending params wait in originalLayoutParams, and running applies them once and then
        // clears the field.
        button.originalLayoutParams = pending
        var ran = 0
        ActionRunnable(13, button, Runnable { ran++ }).run()
        assertSame(pending, button.layoutParams)
        assertNull(button.originalLayoutParams)
        assertEquals(-2.1474836E9f, button.H)
        // With nothing pending, the second run must keep the directly set params and still run its
        // runnable, so ran reaches 2.
        button.layoutParams = ViewGroup.LayoutParams(10, 10)
        ActionRunnable(13, button, Runnable { ran++ }).run()
        assertEquals(10, button.layoutParams.width)
        assertEquals(2, ran)
    }

    @Test
    fun foregroundInfoCompletesTheFutureUnlessTheTaskIsCancelled() {
        val worker = ConstraintTrackingWorker("uploading")
        val future = SettableResult()
        // An uncancelled task completes the future with the worker's foreground info, and a
        // cancelled one passes CancelledMarker instead.
        ActionRunnable(14, ForegroundTask(ResultFuture(), worker), future).run()
        assertEquals("uploading", future.value)
        val cancelled = SettableResult()
        ActionRunnable(14, ForegroundTask(ResultFuture().apply { cancel(true) }, worker), cancelled).run()
        assertTrue(cancelled.value is CancelledMarker)
    }

    @Test
    fun unmetConstraintsTurnTheResultIntoARetry() {
        val worker = ConstraintTrackingWorker(null)
        // While constraints hold, the result passes into the worker's future unchanged. Once
        // areConstraintsUnmet is set, the same worker's future ends as a RetryResult.
        ActionRunnable(15, worker, SettableResult().apply { complete("done") }).run()
        assertEquals("done", worker.future.value)
        worker.areConstraintsUnmet = true
        ActionRunnable(15, worker, SettableResult().apply { complete("done") }).run()
        assertTrue(worker.future.value is RetryResult)
    }

    @Test
    fun dispatchQueueRunsTheRunnable() {
        var ran = false
        // The queue runs the runnable at once, so ran is already set when run returns.
        ActionRunnable(16, DispatchQueue(), Runnable { ran = true }).run()
        assertTrue(ran)
    }

    @Test
    fun serialRunnerRunsTasksOneAfterAnother() {
        val handedOn = ArrayList<Runnable>()
        val order = ArrayList<String>()
        val runner = SerialRunner(Executor { handedOn.add(it) })
        runner.execute { order.add("first") }
        runner.execute { order.add("second") }
        // Only one task is handed to the executor at a time. The second is passed on only after
        // the first has run, which keeps them in order.
        assertEquals(1, handedOn.size)
        handedOn[0].run()
        assertEquals(2, handedOn.size)
        handedOn[1].run()
        assertEquals(listOf("first", "second"), order)
    }

    @Test
    fun cornerRadiusAnimatesOnMaterialButtonsOnly() {
        val button = MaterialButton(context)
        ShadowChoreographer.setPaused(true)
        ObjectAnimator.ofFloat(button, CornerRadiusAdapter(), 0f, 24f).setDuration(200L).start()
        // Eight 50 ms steps cover 400 ms, which is past the 200 ms duration, so the animation has
        // reached its end value.
        repeat(8) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertEquals(24f, button.cornerRadius)
        assertEquals(24f, CornerRadiusAdapter().get(button))
        // A ButtonTarget that is not a MaterialButton is refused with a ClassCastException instead
        // of being read.
        assertThrows(ClassCastException::class.java) { CornerRadiusAdapter().get(object : ButtonTarget {}) }
    }

    @Test
    fun layoutParamsCopyWeightAndGravityFromLinearLayoutParams() {
        val copied = WidgetLayoutParams(LinearLayout.LayoutParams(10, 20, 2f).apply { gravity = Gravity.END })
        assertEquals(2f, copied.weight)
        assertEquals(Gravity.END, copied.gravity)
        // Plain ViewGroup params carry no weight, so the copied weight stays 0.
        assertEquals(0f, WidgetLayoutParams(ViewGroup.LayoutParams(10, 20) as ViewGroup.LayoutParams).weight)
    }

    @Test
    fun lastLocationTimeDefaultsToTenMinutesAgoThenReadsTheSavedTime() {
        val store = LocationPrefsStore(PreferencesService(context))
        // -600000 ms is minus ten minutes, and it is returned while nothing has been saved.
        assertEquals(-600000L, store.getLastLocationTime())
        store.setLastLocationTime(1234L)
        assertEquals(1234L, store.getLastLocationTime())
        // The store writes through PreferencesService into this named preferences file, where the
        // raw long can be read back.
        assertEquals(1234L, context.getSharedPreferences("OneSignal", 0).getLong("OS_LAST_LOCATION_TIME", 0))
    }
}
