/*
 * Exposes a non-null forceRefresh flag, so every implementer must supply a value.
 */
package com.branedex.kmm.common.params.scope

interface ForceRefreshScope {
    val forceRefresh: Boolean
}
