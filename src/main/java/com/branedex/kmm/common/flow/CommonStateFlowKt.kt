/*
 * Wraps any StateFlow, including nullable element types. JvmName fixes the name of the Java facade
 * class.
 */
@file:JvmName("CommonStateFlowKt")

package com.branedex.kmm.common.flow

import kotlinx.coroutines.flow.StateFlow

fun <T> StateFlow<T>.toCommonStateFlow(): CommonStateFlow<T> = CommonStateFlow(this)
