/*
 * Resolves a StartTimeAnnotations from Koin each time invoke runs, using the qualifier supplied at
 * construction to choose among named definitions.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.StartTimeAnnotations
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BaseActivity12(private val callbacks: ComponentCallbacks,private val offset: Qualifier?) : Lambda<Any>(0), Function0<Any> {
	/**
	 * A null offset means the unqualified definition is looked up, and the getter reads offset on
	 * every access.
	 */
	private val qualifier: Qualifier? get() = offset
	private val parameters: ParametersDefinition? = null
	override fun invoke(): Any = callbacks.getKoin().get(StartTimeAnnotations::class, qualifier, parameters)
}
