/*
 * Exposes a non-null Int initialLoaderMaxLimit; this interface checks no bounds.
 */
package com.branedex.kmm.common.params.scope

interface InitalLoaderLimitScope {
    val initialLoaderMaxLimit: Int
}
