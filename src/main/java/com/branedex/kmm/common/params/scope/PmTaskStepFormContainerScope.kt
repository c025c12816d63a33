/*
 * Exposes an optional PMTaskStepsFormContainer as a ParamScope.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer

interface PmTaskStepFormContainerScope: ParamScope {
    val pmTaskStepFormContainer: PMTaskStepsFormContainer?
}
