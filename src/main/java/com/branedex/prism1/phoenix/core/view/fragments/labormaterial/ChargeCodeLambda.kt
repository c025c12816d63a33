package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the material template state of [fragment] with a [ChargeCodeCollector].
 */
internal fun chargeCodeLambda(fragment: AddLaborHourFragment): suspend CoroutineScope.() -> Unit = {
    fragment.templateProvider
        .get()
        .templateState.collect(ChargeCodeCollector<Any?>(fragment))
}
