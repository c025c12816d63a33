/*
 * Exposes optional search text as a ParamScope.
 */
package com.branedex.kmm.common.params.scope

interface SearchScope: ParamScope {
    val searchText: String?
}
