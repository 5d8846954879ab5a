// Stand-in for androidx.lifecycle's shrunk DispatchQueue: queued runnables run in order.
package androidx.lifecycle

class DispatchQueue {
    private val queue = ArrayDeque<Runnable>()

    companion object {
        /** Queues the runnable, then runs the queue. */
        @JvmStatic
        fun a(dispatchQueue: DispatchQueue, runnable: Runnable) {
            dispatchQueue.queue.addLast(runnable)
            while (dispatchQueue.queue.isNotEmpty()) dispatchQueue.queue.removeFirst().run()
        }
    }
}
