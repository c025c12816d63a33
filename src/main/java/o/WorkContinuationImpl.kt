/*
 * Holds a batch of work items with a name and a policy, and collects their id strings at
 * construction. Under REPLACE, any item whose schedule override is not Long.MAX_VALUE is rejected.
 * While enqueued is false, enqueue hands an EnqueueTask to the runtime's task executor and keeps
 * that task's operation. Once enqueued is true, it only logs the ids and returns the stored
 * operation, which may be null. The companion's cycle check walks parent continuations and
 * compares the gathered ids with the work ids of each continuation's parents.
 */
package o

import android.text.TextUtils

class WorkContinuationImpl(
    @JvmField val runtime: WorkRuntime,
    @JvmField val name: String?,
    @JvmField val policy: WorkPolicy,
    @JvmField val work: List<WorkItem>
) : BaseWorkContinuation() {

    companion object {
        private val TAG = MarkupSettingsEntityFactory.makeTag("WorkContinuationImpl")

        /**
         * Adds the ids of [current] to [ids] and reports whether one of them is also a prerequisite,
         * walking up through the parents; the ids of [current] are taken out again when none is.
         */
        @JvmStatic
        fun hasCycles(current: WorkContinuationImpl, ids: MutableSet<String>): Boolean {
            ids.addAll(current.workIds)
            val prerequisiteIds = prerequisitesFor(current)
            // Every gathered id is checked, not only current's, so an id added lower in the walk
            // also counts; e.g. ids {a, b} with a parent listing b returns true.
            for (incompleteId in ids) {
                if (prerequisiteIds.contains(incompleteId)) return true
            }
            val parents = current.parents
            if (parents != null && parents.isNotEmpty()) {
                for (parent in parents) {
                    val hasCycles = hasCycles(parent, ids)
                    if (hasCycles) return true
                }
            }
            // Taking current's ids back out on a false result leaves ids without them before
            // control returns to the caller.
            ids.removeAll(current.workIds)
            return false
        }

        @JvmStatic
        fun prerequisitesFor(current: WorkContinuationImpl): Set<String> {
            // Unions the work ids of the direct parents only; with null or empty parents the
            // result is empty.
            val prerequisiteIds = HashSet<String>()
            val parents = current.parents
            if (parents != null && parents.isNotEmpty()) {
                for (parent in parents) {
                    prerequisiteIds.addAll(parent.workIds)
                }
            }
            return prerequisiteIds
        }
    }

    @JvmField
    val parents: List<WorkContinuationImpl>? = null

    @JvmField
    val workIds: MutableList<String> = mutableListOf()

    private val allIds = mutableListOf<String>()
    private var operation: EnqueueOperation? = null

    @JvmField
    var enqueued: Boolean = false

    constructor(runtime: WorkRuntime, request: List<WorkItem>) : this(runtime, null, WorkPolicy.KEEP, request)

    init {
        for (i in work.indices) {
            // The first offending item throws before its id is added to either list.
            if (policy == WorkPolicy.REPLACE &&
                work[i].spec().scheduleOverride != Long.MAX_VALUE
            ) {
                throw IllegalArgumentException(
                    "Next Schedule Time Override must " +
                            "be used with ExistingPeriodicWorkPolicyUPDATE (preferably) or KEEP"
                )
            }
            val id = work[i].id().toString()
            workIds.add(id)
            allIds.add(id)
        }
    }

    override fun enqueue(): EnqueueOperation? {
        if (enqueued) {
            MarkupSettingsEntityFactory.instance().log(
                TAG, "Already enqueued work ids (${TextUtils.join(
                    ", ",
                    workIds
                )})")
        } else {
            val enqueueRunnable = EnqueueTask(this)
            runtime.taskExecutor.execute(enqueueRunnable)
            operation = enqueueRunnable.operation
        }
        return operation
    }
}
