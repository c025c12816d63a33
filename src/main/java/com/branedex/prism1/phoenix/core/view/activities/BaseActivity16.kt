package com.branedex.prism1.phoenix.core.view.activities

import android.content.ComponentCallbacks
import com.branedex.kmm.common.flow.CertPinningMonitorImpl
import app.Qualifier
import app.koinOf
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function that looks up CertPinningMonitorImpl on every invoke; nothing is cached
 * here, so callers keep the result.
 */
class BaseActivity16(private val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
	private val qualifier: Qualifier? = null
	private val parameters: Function0<*>? = null
	override fun invoke(): Any = callbacks.koinOf().get(CertPinningMonitorImpl::class, qualifier, parameters)
}
