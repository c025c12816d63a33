@file:JvmName("PatchFavBuildingsUseCase")

package o

import androidx.lifecycle.MediatorLiveData

/**
 * Sets [item] as the value of [result]; if [result] has no value yet, [item] is set first.
 * When [merge] is `true`, the final update is skipped if the current value already equals [item].
 */
internal fun <T> patch(result: MediatorLiveData<T>, merge: Boolean, item: T) = result.run {
    val current = value ?: postValue(item)
    if (!merge || current != item) {
        postValue(item)
    }
}
