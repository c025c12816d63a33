/*
 * Param scope exposing one optional account id as a nullable string.
 */
package com.branedex.kmm.common.params.scope

interface AccountIdScope : ParamScope {
    val accountId: String?
}
