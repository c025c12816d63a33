/*
 * Turns resolution of LoadDataUseCaseImpl into a callable with no arguments: invoke asks the Koin
 * container reached via the callbacks for that class.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import com.branedex.kmm.core.domain.usecase.initialloader.LoadDataUseCaseImpl
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BaseActivity17(private val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
	private val qualifier: Qualifier? = null
	private val parameters: ParametersDefinition? = null
	/**
	 * Neither the qualifier nor the parameters can be set, so only the default, parameterless
	 * definition is ever requested.
	 */
	override fun invoke(): Any = callbacks.getKoin().get(LoadDataUseCaseImpl::class, qualifier, parameters)
}
