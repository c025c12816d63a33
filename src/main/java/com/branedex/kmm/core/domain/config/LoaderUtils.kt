/*
 * Loader helpers: an integer progress percentage and overloads that prepare ObjectParams in place.
 * Each mapParams mutates and returns the same params instance it was given.
 */
package com.branedex.kmm.core.domain.config

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.BusinessObject

object LoaderUtils {

    /**
     * Integer division truncates, so 1 of 3 gives 33; a total of zero or less returns 0 instead of
     * dividing.
     */
    fun getPercent(completedStatus: Int, total: Int): Int = if (total > 0) completedStatus * 100 / total else 0

    fun <T : ObjectParams<out BusinessObject>> mapParams(config: DataLoaderConfig, params: T): T {
        params.apply {
            limit = 100
            isMobile = params.isMobile
        }
        return params
    }

    /**
     * Also copies the config's nonTaskLimit into initialLoaderMaxLimit, which is 100 with
     * LoaderConfigImpl defaults.
     */
    fun <T : ObjectParams<out BusinessObject>> mapParams(config: LoaderConfig, params: T): T {
        params.apply {
            limit = 100
            initialLoaderMaxLimit = config.nonTaskLimit
            isMobile = params.isMobile
        }
        return params
    }
}
