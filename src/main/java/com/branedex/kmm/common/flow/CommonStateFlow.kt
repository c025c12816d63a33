/*
 * Open, read-only wrapper around a StateFlow. Unlike CommonFlow, it is covariant and allows a
 * nullable T.
 */
package com.branedex.kmm.common.flow

import kotlinx.coroutines.flow.StateFlow

open class CommonStateFlow<out T> internal constructor(
    private val flow: StateFlow<T>
): StateFlow<T> by flow
