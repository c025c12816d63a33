/*
 * Runnable that, when run, calls the processor's startWork with the stored token and runtime
 * extras, which may be null.
 */
package o

import androidx.work.WorkerParameters

class WorkerRunnable(
    private val mProcessor: WorkProcessor,
    private val mWorkerWrapper: WorkToken,
    private val mWorkerParameters: WorkerParameters.RuntimeExtras?
) : Runnable {
    override fun run() {
        mProcessor.startWork(mWorkerWrapper, mWorkerParameters)
    }
}
