/*
 * Stores a non-null error in the shared exception holder; a null leaves any earlier error in
 * place.
 */
package com.branedex.kmm.network.service

import kotlin.jvm.internal.Ref

internal class PmTasksErrorCallback(private val exception: Ref.ObjectRef<Throwable?>) :
    (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        if (it != null) {
            exception.element = it
        }
    }
}
