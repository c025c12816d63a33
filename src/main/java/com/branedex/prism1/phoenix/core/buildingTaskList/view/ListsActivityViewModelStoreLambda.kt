package com.branedex.prism1.phoenix.core.buildingTaskList.view

import kotlin.jvm.internal.Lambda
import o.BackEventCompat
import shared.ModelStore

class ListsActivityViewModelStoreLambda(private val compat: BackEventCompat) : Lambda<ModelStore>(0), Function0<ModelStore> {
    override fun invoke(): ModelStore = viewModelStore()

    fun viewModelStore(): ModelStore = compat.viewModelStore
}
