/*
 * Exposes the current PrismEnvironment as a Flow that collectors can observe for changes.
 */
package com.branedex.kmm.core.interfaces

import com.branedex.kmm.core.global.PrismEnvironment
import kotlinx.coroutines.flow.Flow

interface ProvidesEnvironmentFlow {
    val currentEnvironmentFlow: Flow<PrismEnvironment>
}
