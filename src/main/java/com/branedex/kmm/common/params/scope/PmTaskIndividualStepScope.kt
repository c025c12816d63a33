/*
 * Exposes an optional list of PMTaskIndividualStep items as a ParamScope.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep

interface PmTaskIndividualStepScope: ParamScope {
    val pmTaskSteps: List<PMTaskIndividualStep>?
}
