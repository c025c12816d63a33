/*
 * Stores a non-null error in the shared exception cell; null leaves the previous one.
 */
package com.branedex.kmm.network.service

import kotlin.jvm.internal.Ref

class ErrorCapture(
    private val exception: Ref.ObjectRef<Throwable?>
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        it?.let { exception.element = it }
    }
}
