/*
 * Receives a Delegator; the NoOp object accepts it and does nothing.
 */
package app

public interface DelegatorCallback {
    public fun accept(delegator: Delegator)

    public object NoOp : DelegatorCallback {
        override fun accept(delegator: Delegator) {}
    }
}
