package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import shared.ComponentScopes
import o.GetLogContentUseCaseImpl

class ListsActivityInjectLambda(private val callbacks: ComponentCallbacks) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = ComponentScopes.scopeOf(callbacks).resolve(GetLogContentUseCaseImpl::class, null, null)

}
