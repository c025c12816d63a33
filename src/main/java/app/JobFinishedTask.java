/*
 * Packages a scheduler service and its job parameters into a Runnable that, when run, tells the
 * platform the job is complete.
 */
package app;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishedTask implements Runnable {
    private JobInfoSchedulerService service;
    private JobParameters params;

    public JobFinishedTask(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.service = jobInfoSchedulerService;
        this.params = jobParameters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The false argument to jobFinished states that the job does not need rescheduling.
        this.service.jobFinished(this.params, false);
    }
}
