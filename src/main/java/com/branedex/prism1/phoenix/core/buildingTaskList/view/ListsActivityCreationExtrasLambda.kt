package com.branedex.prism1.phoenix.core.buildingTaskList.view

import kotlin.jvm.internal.Lambda
import o.BackEventCompat
import shared.ModelCreationExtras

class ListsActivityCreationExtrasLambda(private val compat: BackEventCompat) : Lambda<ModelCreationExtras>(0), Function0<ModelCreationExtras> {
    override fun invoke(): ModelCreationExtras = creationExtras()

    fun creationExtras(): ModelCreationExtras = compat.defaultViewModelCreationExtras

}
