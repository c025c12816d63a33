/*
 * JvmName lets Java callers use CommonFlowKt.toCommonFlow instead of a CommonFlowKtKt facade
 * class.
 */
@file:JvmName("CommonFlowKt")

package com.branedex.kmm.common.flow

import kotlinx.coroutines.flow.Flow

fun <T: Any> Flow<T>.toCommonFlow(): CommonFlow<T> = CommonFlow(this)
