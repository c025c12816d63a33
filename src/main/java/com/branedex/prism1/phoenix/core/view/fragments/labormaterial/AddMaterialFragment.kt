/*
 * Suspends while collecting the template provider's status flow, passing each emitted value to an
 * AddMaterialFragmentCollector built with this fragment.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import o.GetMaterialTemplateUseCaseImpl

class AddMaterialFragment {
    /**
     * The cast throws ClassCastException if the provider is not a GetMaterialTemplateUseCaseImpl.
     */
    suspend fun observeTemplateStatus() {
        (readHolder.templateProvider() as GetMaterialTemplateUseCaseImpl).statusFlow.collect(
            AddMaterialFragmentCollector(this)
        )
    }
}
