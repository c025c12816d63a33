/*
 * A collector that calls someMethodFirst on the activity, with isDone set to false, for each Unit
 * emitted.
 */
package com.branedex.prism1.phoenix.core.view.activities

import kotlinx.coroutines.flow.FlowCollector

internal class LaunchActivityUnitCollector(private val activity: LaunchActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.someMethodFirst(isDone = false)
    }
}
