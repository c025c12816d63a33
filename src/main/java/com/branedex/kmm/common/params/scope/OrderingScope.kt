/*
 * Exposes an optional ordering string and does not extend ParamScope.
 */
package com.branedex.kmm.common.params.scope

interface OrderingScope {
    val ordering : String?
}
