/*
 * LoaderConfig with a fixed INITIAL_LOAD type and forceStop false, plus mutable defaults:
 * maxLoadingTime 30, buildingsLimit 10, nonTaskLimit 100 and buildingIds null.
 */
package com.branedex.kmm.core.domain.config

import com.branedex.kmm.core.domain.usecase.base.LoadType

class LoaderConfigImpl : LoaderConfig {
    override var buildingIds: List<String>? = null
    override val loadType: LoadType = LoadType.INITIAL_LOAD
    override val forceStop: Boolean = false
    override var maxLoadingTime: Int = 30
    override var buildingsLimit: Int = 10
    override var nonTaskLimit: Int = 100
}
