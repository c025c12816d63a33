/*
 * Param scope exposing a nullable list of strings under the name accountScope.
 */
package com.branedex.kmm.common.params.scope

interface AccountListScope : ParamScope {
    val accountScope: List<String>?
}
