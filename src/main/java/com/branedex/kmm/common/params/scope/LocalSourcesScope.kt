/*
 * Param scope with a nullable localSources flag.
 */
package com.branedex.kmm.common.params.scope

interface LocalSourcesScope : ParamScope {
    val localSources: Boolean?
}
