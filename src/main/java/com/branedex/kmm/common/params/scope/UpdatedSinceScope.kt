package com.branedex.kmm.common.params.scope

interface UpdatedSinceScope: ParamScope {

    /**
     * Nullable with no default, unlike updatedSince, which is always a string.
     */
    val ignoreUpdatedSince: Boolean?
    val updatedSince: String
}
