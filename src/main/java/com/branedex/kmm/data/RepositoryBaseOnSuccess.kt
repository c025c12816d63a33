/*
 * Suspending wrapper that forwards a loaded list to an optional success callback, and does nothing
 * when none is given.
 */
package com.branedex.kmm.data

internal class RepositoryBaseOnSuccess(
    private val onSuccess: ((List<*>) -> Unit)?
) : suspend (List<*>) -> Unit {
    override suspend fun invoke(syncDeserializedObject: List<*>) {
        onSuccess?.invoke(syncDeserializedObject)
    }
}
