package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the saving state of [fragment] with a [DismissCollector].
 */
internal fun dismissLambda(fragment: AddLaborHourFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel
        .saving.collect(DismissCollector(fragment))
}
