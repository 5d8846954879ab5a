// Stand-in for androidx.lifecycle's shrunk DispatchQueue: queued runnables run in order.
package androidx.lifecycle

class DispatchQueue {
    private val queue = ArrayDeque<Runnable>()

    /** Queues the runnable, then runs the queue. */
    fun enqueue(runnable: Runnable) {
        queue.addLast(runnable)
        // This always drains at once on the calling thread, and it keeps no paused state as
        // androidx's queue does.
        while (queue.isNotEmpty()) queue.removeFirst().run()
    }
}
