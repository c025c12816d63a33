/*
 * A property delegate holds one value for a BackEventCompat owner and drops it when that owner's
 * lifecycle reaches onDestroy.
 */
package o

import androidx.lifecycle.DefaultLifecycleObserver
import kotlin.reflect.KProperty
import o.BackEventCompat

public class PatchPmStepUseCaseImpl<T : Any> public constructor(
	compat: BackEventCompat,
) : PropertyDelegate<BackEventCompat, T> {

	/**
	 * Cached value of property.
	 */
	private var value: T? = null

	init {
		val viewModel = this
		compat.getLifecycle().addObserver(object : DefaultLifecycleObserver {
			override fun onDestroy(owner: LifecycleOwner) {
				viewModel.value = null
			}
		})
	}

	override fun setValue(thisRef: BackEventCompat, property: KProperty<*>, value: T) {
		this.value = value
	}

	public override fun getValue(thisRef: BackEventCompat, property: KProperty<*>): T {
		// Throws IllegalStateException through error() before the first set or after destruction.
		return value ?: error("should never call auto-cleared-value get when it might not be available")
	}
}
