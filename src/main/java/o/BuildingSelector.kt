/*
 * Maps a violation to a task built by AllWorkOrders, and returns null for any kind it does not
 * recognize. The two selectors offer different factory choices for the same kinds, and because the
 * object holds no state they can be called in any order.
 */
package o

internal object BuildingSelector {
    // Picks the task for a known violation kind; any other kind gives null.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun selectFirst(violation: Violation?): Task<EntityCount>? = when {
        // A null violation fails every is check and falls through to null. The cast checks only
        // Task at runtime, since the type argument is erased.
        violation is TargetFragmentViolations.TargetFragment -> AllWorkOrders.create() as Task<EntityCount>
        violation is RetainInstanceViolations.RetainInstance -> AllWorkOrders.create() as Task<EntityCount>
        violation is FragmentReuseViolations.FragmentReuse -> AllWorkOrders.create() as Task<EntityCount>
        violation is ListFragmentViolations.ListFragment -> AllWorkOrders.create() as Task<EntityCount>
        else -> null
    }

    // Same kinds as selectFirst, but fragment reuse gets its own task.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun selectSecond(violation: Violation?): Task<EntityCount>? = when {
        // Branches are tested top to bottom, so a violation matching several kinds takes the
        // first.
        violation is TargetFragmentViolations.TargetFragment -> AllWorkOrders.createDefault() as Task<EntityCount>
        violation is RetainInstanceViolations.RetainInstance -> AllWorkOrders.createDefault() as Task<EntityCount>
        violation is FragmentReuseViolations.FragmentReuse -> AllWorkOrders.createOther() as Task<EntityCount>
        violation is ListFragmentViolations.ListFragment -> AllWorkOrders.createDefault() as Task<EntityCount>
        else -> null
    }
}
