// Stand-in for the datatransport runtime's JobInfoSchedulerService: a plain JobService that starts no upload.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.job.JobParameters
import android.app.job.JobService

class JobInfoSchedulerService : JobService() {
    /**
     * Always returns false, so the system treats the job as finished at once; the datatransport
     * service returns true and finishes the job after its upload.
     */
    override fun onStartJob(params: JobParameters) = false

    override fun onStopJob(params: JobParameters) = false
}
