package com.branedex.prism1.phoenix.core.view.activities

import android.content.ComponentCallbacks
import com.branedex.kmm.data.offline.OfflineRepository
import app.Qualifier
import app.koinOf
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function that looks up OfflineRepository on every invoke, always with a null
 * qualifier and null parameters.
 */
class BaseActivity15(private val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
	private val qualifier: Qualifier? = null
	private val parameters: Function0<*>? = null
	override fun invoke(): Any = callbacks.koinOf().get(OfflineRepository::class, qualifier, parameters)
}
