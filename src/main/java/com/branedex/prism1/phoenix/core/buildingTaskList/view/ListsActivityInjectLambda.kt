/*
 * Resolves GetLogContentUseCaseImpl from the Koin scope tied to the given ComponentCallbacks, with
 * no qualifier or parameters, on every invocation; the file-level opt-in allows the call to
 * getKoinScope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import com.branedex.kmm.core.domain.usecase.log.GetLogContentUseCaseImpl
import org.koin.android.ext.android.getKoinScope

class ListsActivityInjectLambda(private val callbacks: ComponentCallbacks) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = callbacks.getKoinScope().get(GetLogContentUseCaseImpl::class, null, null)

}
