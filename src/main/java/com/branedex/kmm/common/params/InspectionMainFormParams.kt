package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.InspectionMainForm

/**
 * Params for main inspection form
 */
class InspectionMainFormParams(params: InspectionMainFormParams? = null) :
    ObjectParams<InspectionMainForm>(params)
