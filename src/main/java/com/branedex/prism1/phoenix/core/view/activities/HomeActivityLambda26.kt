package com.branedex.prism1.phoenix.core.view.activities

import common.BaseComponentActivity
import common.ModelCreationExtras

class HomeActivityLambda26(private val compat: BaseComponentActivity) : () -> ModelCreationExtras {

    private val extrasProducer: (() -> Any?)? = null

    /**
     * Returns the activity's default creation extras, read fresh on every call.
     */
    override fun invoke(): ModelCreationExtras {
        return compat.defaultViewModelCreationExtras
    }
}
