/*
 * Public way into the internal CommonMutableStateFlow constructor. The result shares its state
 * with the receiver.
 */
@file:JvmName("CommonMutableStateFlowKt")

package com.branedex.kmm.common.flow

import kotlinx.coroutines.flow.MutableStateFlow

fun <T: Any> MutableStateFlow<T>.toCommonMutableStateFlow(): CommonMutableStateFlow<T> = CommonMutableStateFlow(this)
