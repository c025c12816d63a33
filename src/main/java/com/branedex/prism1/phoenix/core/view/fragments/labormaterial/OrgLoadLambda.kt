package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the material category state of [fragment] with a [StateCollector].
 */
internal fun orgLoadLambda(fragment: AddLaborHourFragment): suspend CoroutineScope.() -> Unit = {
    fragment.loadCategoriesProvider
        .get()
        .categoriesState.collect(StateCollector<Any?>(fragment))
}
