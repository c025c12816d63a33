package com.branedex.kmm.core.domain.config

import com.branedex.kmm.core.domain.usecase.base.LoadType

/**
 * Time and paging limits for the loader, plus the load type and stop flag.
 */
interface LoaderConfig : BaseLoaderConfig {
    /*max loading time*/
    val maxLoadingTime: Int

    /*How many buildings data per iteration should be fetched.*/
    val buildingsLimit: Int

    /*Non Task data limit. Users, locations, equipment etc. */
    val nonTaskLimit: Int

    val loadType:LoadType

    val forceStop: Boolean
}
