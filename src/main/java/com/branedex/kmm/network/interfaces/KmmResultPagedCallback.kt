/*
 * Adds onPartialResult, which passes each partial result together with a count of items loaded.
 */
package com.branedex.kmm.network.interfaces

abstract class KmmResultPagedCallback<in T> : KmmResultCallback<T>() {
    abstract fun onPartialResult(partialResult: T, totalItemsLoaded: Int)
}
