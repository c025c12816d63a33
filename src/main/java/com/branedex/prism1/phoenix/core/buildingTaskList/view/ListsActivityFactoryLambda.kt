package com.branedex.prism1.phoenix.core.buildingTaskList.view

import kotlin.jvm.internal.Lambda
import o.BackEventCompat
import shared.ModelProvider

class ListsActivityFactoryLambda(private val compat: BackEventCompat) : Lambda<ModelProvider.Factory>(0), Function0<ModelProvider.Factory> {
    override fun invoke(): ModelProvider.Factory = providerFactory()

    fun providerFactory(): ModelProvider.Factory = compat.defaultViewModelProviderFactory
}
