// Stand-in for androidx.work's shrunk ConstraintTrackingWorker: its lock, constraints-unmet flag and result future.
package androidx.work.impl.workers

import asyncresult.AsyncResult
import futures.SettableResult

class ConstraintTrackingWorker(private val foregroundInfo: Any?) {
    @JvmField val b = Any()
    @JvmField var c = false
    @JvmField val d = SettableResult()

    fun getForegroundInfoAsync(): AsyncResult = SettableResult().apply { complete(foregroundInfo) }
}
