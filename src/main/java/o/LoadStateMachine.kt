/*
 * A state machine whose base receives five state names in the order Before, State, Transform,
 * Render, Send. Its read reports the enabled flag, which is false unless set.
 */
package o

class LoadStateMachine(private val enabled: Boolean = false) :
    StateMachineBase<Any, LoadResourceFromUri>(before, state, transform, render, send) {

    override fun read(): Boolean = enabled

    companion object {
        val before = StateName("Before")

        @JvmField
        var state = StateName("State")

        val transform = StateName("Transform")
        val render = StateName("Render")
        val send = StateName("Send")
    }
}
