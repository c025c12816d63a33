/*
 * Postpones resolving GetUserConnectivityProfileImpl until invoke is called, then fetches it from
 * the Koin container reached through the callbacks.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BaseActivity13(private val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
	private val qualifier: Qualifier? = null
	private val parameters: ParametersDefinition? = null
	/**
	 * The lookup is by class alone: with qualifier and parameters both null, Koin uses the default
	 * definition and passes nothing to it.
	 */
	override fun invoke(): Any = callbacks.getKoin().get(GetUserConnectivityProfileImpl::class, qualifier, parameters)
}
