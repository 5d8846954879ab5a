// Stand-in for WorkManager's shrunk futures: a value holder that cancel() marks with CancelledMarker.
package futures

import asyncresult.AsyncResult

open class ResultFuture : AsyncResult {
    override var value: Any? = null

    /**
     * This replaces even a completed value, whereas cancel on a finished Future has no effect.
     */
    fun cancel(mayInterruptIfRunning: Boolean) {
        value = CancelledMarker()
    }
}

class SettableResult : ResultFuture() {
    fun complete(result: Any?) {
        value = result
    }

    fun completeFrom(source: AsyncResult) {
        value = source.value
    }
}

class CancelledMarker
