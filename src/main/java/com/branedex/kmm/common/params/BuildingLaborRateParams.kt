package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.BuildingLaborRate

/**
 * Holder for [BuildingLaborRate] params
 **/

class BuildingLaborRateParams(params: BuildingLaborRateParams? = null) : ObjectParams<BuildingLaborRate>(params)
