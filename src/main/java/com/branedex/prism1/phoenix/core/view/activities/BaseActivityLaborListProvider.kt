package com.branedex.prism1.phoenix.core.view.activities

import android.content.ComponentCallbacks

import o.getFileOffset
import o.setOperator
import o.LaborListUseCaseImpl

class BaseActivityLaborListProvider(private val callbacks: ComponentCallbacks): () -> LaborListUseCaseImpl? {
    private var holder: getFileOffset? = null

    private val provider: (() -> LaborListUseCaseImpl?)? = null
    override fun invoke(): LaborListUseCaseImpl? {
        return setOperator.aNe_(callbacks).RemoteActionCompatParcelizer(LaborListUseCaseImpl::class, null, null)
    }
}
