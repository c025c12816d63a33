/*
 * Provides a delegate for a FormEntityCompanion whose value lives only as long as that owner's
 * view. Construction registers an observer on the owner's lifecycle. From the owner's onCreate to
 * its onDestroy, that observer hands viewLifecycleOwnerLiveData a callback that attaches a
 * ViewDestroyObserver to each non-null view lifecycle owner. write returns the stored value or
 * builds it once from initializer, and read stores a value directly until the view's onDestroy
 * nulls it.
 */
package util

import androidx.lifecycle.LifecycleOwner

import androidx.lifecycle.Lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import kotlin.reflect.KProperty
import o.D
import o.FormEntityCompanion
import o.setHref

/** Property delegate whose value belongs to the fragment's view and is cleared when that view is destroyed. */
class ViewLifecycleValue<T : Any>(
    owner: FormEntityCompanion,
    private val initializer: (() -> T)? = null
) : D<FormEntityCompanion, T> {

    var value: T? = null

    init {
        owner.lifecycle.MediaBrowserCompatCustomActionResultReceiver(
            object : DefaultLifecycleObserver {
                // Hooks the clearing observer onto every view lifecycle the fragment creates.
                private val viewLifecycleOwnerObserver = setHref<LifecycleOwner> { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.MediaBrowserCompatCustomActionResultReceiver(
                        ViewDestroyObserver(this@ViewLifecycleValue)
                    )
                }

                override fun onCreate(lifecycleOwner: LifecycleOwner) {
                    owner.viewLifecycleOwnerLiveData.write(viewLifecycleOwnerObserver)
                }

                override fun onDestroy(lifecycleOwner: LifecycleOwner) {
                    owner.viewLifecycleOwnerLiveData.RemoteActionCompatParcelizer(viewLifecycleOwnerObserver)
                }
            }
        )
    }

    override fun write(thisRef: FormEntityCompanion, property: KProperty<*>): T {
        if (value != null) {
            return value!!
        }
        // Only DESTROYED ranks below INITIALIZED, so a value is never built for a destroyed view
        // lifecycle.
        if (thisRef.viewLifecycleOwner.lifecycle.currentState
                .compareTo(Lifecycle.State.INITIALIZED) < 0
        ) {
            throw IllegalStateException("Fragment might have been destroyed or not initialized yet")
        }
        // With no initializer this yields null, value stays null and the elvis throws.
        return initializer?.invoke().also {
            value = it
        }
            ?: throw IllegalStateException("The value has not yet been set or no default initializer provided")
    }

    override fun read(thisRef: FormEntityCompanion, property: KProperty<*>, value: T) {
        this.value = value
    }
}
