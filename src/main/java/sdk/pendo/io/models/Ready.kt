/*
 * Guide status whose code is READY and whose sendError ignores the guide and injector.
 */
package sdk.pendo.io.models

import sdk.pendo.io.actions.PendoCommandParameterInjector

class Ready : GuideStatus(null) {

    override val status: Int = GuideStatus.READY

    override fun sendError(guide: GuideModel, injector: PendoCommandParameterInjector) {
        // No-op
    }
}
