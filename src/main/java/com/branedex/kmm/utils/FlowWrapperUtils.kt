/*
 * Wraps any non-null Flow in a FlowWrapper, using a new MainScope for each call unless a scope is
 * given.
 */
@file:JvmName("FlowWrapperKt")

package com.branedex.kmm.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow

fun <T : Any> Flow<T>.wrap(scope: CoroutineScope = MainScope()) = FlowWrapper(scope, this)
