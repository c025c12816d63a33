/*
 * Watches the pinning handler's exception state and runs the SSL pinning error handler when a
 * cause message matches. The mapped results are discarded.
 */
package com.branedex.prism1.phoenix.core.view.activities

import com.branedex.kmm.network.global.NetworkResponseStatus
import shared.FlowBuffering
import shared.FlowMapping
import shared.NoOpCollector
import shared.OverflowStrategy

internal suspend fun BaseActivity.observePinningErrors() {
    FlowBuffering.buffer(
        FlowMapping.map(pinningHandler().state) { exception: Exception ->
            if (exception.cause?.message == NetworkResponseStatus.CUSTOM_SSL_ERROR.code.toString()) {
                onSslPinningError()
                // A new Exception has no cause, so broadcasting it cannot match this check and
                // will not trigger the handler again.
                pinningHandler()
                    .broadCastPinningException(Exception())
            }
        },
        0,
        OverflowStrategy.SUSPEND
    ).collect(NoOpCollector)
}
