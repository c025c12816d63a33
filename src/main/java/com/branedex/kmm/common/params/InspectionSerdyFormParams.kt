package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.InspectionMainForm

/**
 * Params for inspection serdy form
 */
class InspectionSerdyFormParams(params: InspectionSerdyFormParams? = null) : ObjectParams<InspectionMainForm>(params)
