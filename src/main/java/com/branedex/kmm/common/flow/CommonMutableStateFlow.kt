/*
 * Open wrapper that delegates to a MutableStateFlow, so every read and write goes straight to the
 * wrapped flow.
 */
package com.branedex.kmm.common.flow

import kotlinx.coroutines.flow.MutableStateFlow

open class CommonMutableStateFlow<T: Any> internal constructor(
    private val flow: MutableStateFlow<T>
): MutableStateFlow<T> by flow
