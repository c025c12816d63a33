package com.branedex.prism1.phoenix.core.view.activities

import android.content.ComponentCallbacks
import o.ClearLogContentUseCaseImpl
import app.Qualifier
import app.koinOf
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function that looks up ClearLogContentUseCaseImpl with no qualifier or parameters
 * on every invoke call.
 */
class BaseActivity11(private val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
	private val qualifier: Qualifier? = null
	private val parameters: Function0<*>? = null
	override fun invoke(): Any = callbacks.koinOf().get(ClearLogContentUseCaseImpl::class, qualifier, parameters)
}
