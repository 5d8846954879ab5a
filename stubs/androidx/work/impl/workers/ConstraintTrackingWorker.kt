// Stand-in for androidx.work's shrunk ConstraintTrackingWorker: its lock, constraints-unmet flag and result future.
package androidx.work.impl.workers

import asyncresult.AsyncResult
import futures.SettableResult

class ConstraintTrackingWorker(private val foregroundInfo: Any?) {
    @JvmField val lock = Any()
    @JvmField var areConstraintsUnmet = false
    @JvmField val future = SettableResult()

    fun getForegroundInfoAsync(): AsyncResult = SettableResult().apply { complete(foregroundInfo) }
}
