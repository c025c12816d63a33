/*
 * Holds the animated values and flags for a progress animation that collectRead drives in order.
 * collectRead moves three animated values from zero toward one at once, sets the first flag,
 * suspends on the completion signal, then animates iconFlow back to zero. Both flags and the daos
 * can be read or changed by other code in the package.
 */
package o

class ProgressAnimationState(dao: EquipmentDao?, internal val dimension: Float, internal val writeMode: Boolean) {
    internal var firstFloat: Float? = null
    internal var secondFloat: Float? = null
    internal var otherDao: EquipmentDao? = null
    /**
     * Starts as the constructor argument but stays reassignable; otherDao starts null.
     */
    internal var dao: EquipmentDao? = dao
    internal val iconFlow: AnimatedValue<Float, FloatVector> = AnimatedValues.create(0.0f)
    internal val customActionFlow: AnimatedValue<Float, FloatVector> = AnimatedValues.create(0.0f)
    internal val remoteActionFlow: AnimatedValue<Float, FloatVector> = AnimatedValues.create(0.0f)
    internal val completion: CompletionSignal<Unit> = CompletionSignalImpl(null)
    private val firstFlag: MutableValue<Boolean> =
        ValueFactory.mutableValueOf(false, EqualityPolicy as ValuePolicy<Boolean>)
    private val secondFlag: MutableValue<Boolean> =
        ValueFactory.mutableValueOf(false, EqualityPolicy as ValuePolicy<Boolean>)
    /**
     * Only this setter is private, so the first flag changes only inside collectRead.
     */
    private fun setFirstFlag(value: Boolean) = firstFlag.setValue(value)

    internal fun isFirstFlagSet(): Boolean = firstFlag.getValue()
    internal fun isSecondFlagSet(): Boolean = secondFlag.getValue()
    internal fun setSecondFlag(value: Boolean) = secondFlag.setValue(value)
    suspend fun collectRead() {
        // Raises all three values together, sets the first flag, waits for completion,
        // then lowers iconFlow back to zero.
        ScopeBuilders.withScope {
            TaskLauncher.launch(this) {
                iconFlow.animateTo(1.0f, AnimationSpecs.tween(75, easing = Easings.defaultEasing()))
            }
            TaskLauncher.launch(this) {
                customActionFlow.animateTo(1.0f, AnimationSpecs.tween(225, easing = Easings.alternateEasing()))
            }
            TaskLauncher.launch(this) {
                remoteActionFlow.animateTo(1.0f, AnimationSpecs.tween(225, easing = Easings.defaultEasing()))
            }
        }
        setFirstFlag(true)
        // Nothing in this class completes this signal, so the sequence stays suspended here until
        // other code completes it.
        completion.await()
        ScopeBuilders.withScope {
            TaskLauncher.launch(this) {
                iconFlow.animateTo(0.0f, AnimationSpecs.tween(150, easing = Easings.defaultEasing()))
            }
        }
    }
}
