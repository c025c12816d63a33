/*
 * Receives one outcome: onSuccess with an optional result, or onError with a non-null Throwable.
 */
package com.branedex.kmm.network.interfaces

abstract class KmmResultCallback<in T> {
    abstract fun onSuccess(result: T? = null)
    abstract fun onError(error: Throwable)
}
