/*
 * Stores each non-null error in the shared exception holder; a null call keeps the earlier
 * captured error.
 */
package com.branedex.kmm.network.service

import kotlin.jvm.internal.Ref

internal class InspectionsOnErrorOuter(
    private val exception: Ref.ObjectRef<Throwable?>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        throwable?.let {
            exception.element = it
        }
    }
}
