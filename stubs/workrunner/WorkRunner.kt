// Stand-in for WorkManager's shrunk runner and processor: the processor keeps the ids of running work.
package workrunner

import futures.ResultFuture
import workmodel.WorkId

class WorkerRunner(@JvmField val resultFuture: ResultFuture)

class WorkProcessor {
    val running = HashSet<WorkId>()

    fun onWorkDone(workId: WorkId, needsReschedule: Boolean) {
        running.remove(workId)
    }
}
