package com.branedex.kmm.common.params.scope

interface UpdatedSinceScope: ParamScope {

    /**
     * Nullable with no default, like updatedSince.
     */
    val ignoreUpdatedSince: Boolean?
    val updatedSince: String?
}
