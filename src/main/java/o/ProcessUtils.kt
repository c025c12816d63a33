@file:JvmName("ProcessUtils")

package o

import android.content.Context

private val Log: String = o.Logging.createTag("ProcessUtils")

/**
 * Gets whether the current process matches the definition of a process.
 *
 * @param process the process definition to compare;
 * use an empty name to match the default process e.g. the main process
 *
 * @return `true` if the provided process matches the current process
 */
fun isCurrentProcess(context: Context, process: ProcessConfiguration): Boolean {
    val currentProcess = ProcessNameProvider.currentProcessName()
    // A null name and an empty name both select the application's default process, read from
    // applicationInfo.processName.
    return if (process.processName().isNullOrEmpty()) {
        currentProcess == context.applicationInfo.processName
    } else {
        currentProcess == process.processName()
    }
}
