/*
 * Adapts a plain function to a lifecycle Observer. Equality and hash code come only from the
 * wrapped function, so two adapters around the same function compare equal and hash alike.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AssetTypeObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

	override fun onChanged(value: Any?): Unit = function.invoke(value)

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode() 
	}

	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?): Boolean {
		// Any other Observer that is also a FunctionAdapter counts as equal when it wraps an equal
		// function, whatever its class.
		return if (other is Observer<*> && other is FunctionAdapter) {
			getFunctionDelegate() == other.getFunctionDelegate()
		} else {
			false
		}
	}
}
