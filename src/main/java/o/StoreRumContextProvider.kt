/*
 * Builds a RUM context from the rum feature context held in the store. Any application, session or
 * view id that is missing or not a string is replaced by emptyId.
 */
package o

import java.util.UUID

internal class StoreRumContextProvider(
    private val store: FeatureContextStore,
) : RumContextProvider {

    override fun getRumContext(): RumContext {
        val rumContext = store.getFeatureContext("rum")

        return RumContext(
            applicationId = rumContext["application_id"] as? String ?: emptyId,
            sessionId = rumContext["session_id"] as? String ?: emptyId,
            viewId = rumContext["view_id"] as? String ?: emptyId
        )
    }

    companion object {
        // An empty uuid with all the bits as 0.
        @JvmField
        var emptyId: String = UUID(0, 0).toString()
    }
}
