/*
 * Receives events from a flow and applies each one to the given module. Three event types are
 * added as they arrive. Four others remove the object that one of their methods returns, so an
 * entry added earlier can be taken out again.
 */
package o

internal class ViolationCollector(private val module: DaoModuleKtdaoModule145<SetRetainInstanceUsageViolation>) : arrayComprehensionLoop<SetRetainInstanceUsageViolation> {

    override suspend fun emit(violation: SetRetainInstanceUsageViolation) {
        // This when has no else branch, so any type not listed here leaves the module unchanged.
        when (violation) {
            is FragmentReuseViolation.RemoteActionCompatParcelizer -> {
                module.add(violation)
            }

            is FragmentReuseViolation.write -> {
                // The object returned by this call is removed, not the event itself. The removal
                // only matches an earlier entry if that object equals it.
                module.remove(violation.RemoteActionCompatParcelizer())
            }

            is ListFragment.MediaBrowserCompatCustomActionResultReceiver -> {
                module.add(violation)
            }

            is ListFragment.RemoteActionCompatParcelizer -> {
                module.remove(violation.MediaBrowserCompatCustomActionResultReceiver())
            }

            is SetTargetFragmentUsageViolation.RemoteActionCompatParcelizer -> {
                module.add(violation)
            }

            is SetTargetFragmentUsageViolation.MediaBrowserCompatCustomActionResultReceiver -> {
                module.remove(violation.MediaBrowserCompatCustomActionResultReceiver())
            }

            is SetTargetFragmentUsageViolation.write -> {
                module.remove(violation.RemoteActionCompatParcelizer())
            }
        }
    }
}
