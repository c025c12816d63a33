@file:JvmName("FlowWrapperKt")

package com.branedex.kmm.utils

import o.arrayLiteral
import o.getSelf
import o.js_keyFor

/**
 * The receiver becomes FlowWrapper's second argument, after scope.
 */
fun <T : Any> arrayLiteral<T>.wrap(scope: js_keyFor = getSelf.IconCompatParcelizer()) = FlowWrapper(scope, this)
