/*
 * Wraps an observed node and calls its onChanged only when the node's target passes check().
 */
package core

class ObserverScope(val country: ObservedNode) : ValidatableScope {

    override fun shouldRun() = country.target().check()

    companion object {
        val runIfValid = { task: ObserverScope ->
            if (task.shouldRun()) {
                task.country.onChanged()
            }
        }
    }
}
