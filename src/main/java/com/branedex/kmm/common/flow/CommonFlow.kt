/*
 * Wraps a Flow in a concrete class by delegation. Outside the module, instances can only be made
 * through toCommonFlow.
 */
package com.branedex.kmm.common.flow

import kotlinx.coroutines.flow.Flow

class CommonFlow<T : Any> internal constructor(
    private val flow: Flow<T>
): Flow<T> by flow
