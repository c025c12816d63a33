/*
 * Holds the running state of an animation of values of type T: the current value, a velocity
 * vector of type V, the last-frame and finish times in nanoseconds, and a running flag. The value
 * lives in valueState and is read back through RemoteActionCompatParcelizer(), while typeConverter
 * maps a T into a V to seed the velocity and maps the velocity back for toString.
 */
package o

internal class AnimationRunState<T, V : getEnterTransitionCallback> constructor(val typeConverter: isPostponed<T, V>, initialValue: T, initialVelocityVector: V? = null, internal var lastFrameTimeNanos: Long = Long.MIN_VALUE, internal var finishedTimeNanos: Long = Long.MIN_VALUE, var isRunning: Boolean = false) : CacheDatabaseupsertWorkOrder102<T> {
    fun converter(): isPostponed<T, V> =
        typeConverter

    /**
     * Reads the value from valueState, so it reflects the most recent updateValue call.
     */
    override fun RemoteActionCompatParcelizer(): T = (valueState as CacheDatabaseupsertWorkOrder102<*>).RemoteActionCompatParcelizer() as T

    private val valueState: CacheDatabaseupsertEquipment52<T> =
        upsertIssueTypeEntity.IconCompatParcelizer(initialValue, CacheDatabaseupsertWorkOrder131 as CacheDatabaseupsertStatusHistoryEntity51<T>) as CacheDatabaseupsertEquipment52<T>

    /**
     * If no initial velocity is given, the initial value is converted into a V, and read() is
     * called on that vector before it is stored.
     */
    var velocityVector: V =
        initialVelocityVector?.let { getExitTransitionCallback.RemoteActionCompatParcelizer(it) as V? }
            ?: (typeConverter.IconCompatParcelizer().invoke(initialValue) as V).also { it.read() }

    fun updateValue(value: T) =
        valueState.IconCompatParcelizer(value)

    override fun toString(): String =
        "AnimationState(value=${RemoteActionCompatParcelizer()}, " +
                "velocity=${typeConverter.RemoteActionCompatParcelizer().invoke(velocityVector)}, " +
                "isRunning=$isRunning, " +
                "lastFrameTimeNanos=$lastFrameTimeNanos, " +
                "finishedTimeNanos=$finishedTimeNanos)"
}
