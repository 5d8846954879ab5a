// Stand-in for WorkManager's shrunk utilities: a foreground task and an executor running tasks one after another.
package workutils

import androidx.work.impl.workers.ConstraintTrackingWorker
import app.listeners.ActionRunnable
import futures.ResultFuture
import java.util.concurrent.Executor

class ForegroundTask(@JvmField val future: ResultFuture, @JvmField val worker: ConstraintTrackingWorker)

class SerialRunner(private val backing: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.addLast(ActionRunnable(17, this, command))
        if (active == null) runNext()
    }

    @Synchronized
    fun runNext() {
        active = tasks.removeFirstOrNull()
        active?.let { backing.execute(it) }
    }
}
