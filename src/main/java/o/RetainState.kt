/*
 * An Idle state plus three states that each carry a Long.
 */
package o

sealed class RetainState {
    object Idle : RetainState()
    class Stamped(val value: Long) : RetainState()
    class Tracked(val value: Long) : RetainState()
    class Marked(val value: Long) : RetainState()
}
