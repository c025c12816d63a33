/*
 * Keeps two mutable states seeded with one initial value; getValue and setValue touch only the
 * current one, so the target keeps its seed.
 */
package o

class MutableStateTransition<S>(initialValue: S) : TransitionStateBase<S>() {
    private val currentState = StateFactory.createMutableState(initialValue, EqualityPolicy) as MutableValueState

    private val targetState = StateFactory.createMutableState(initialValue, EqualityPolicy) as MutableValueState

    override fun getValue(): S {
        return currentState.readValue() as S
    }

    fun setValue(value: S) {
        currentState.writeValue(value)
    }
}
