/*
 * Exposes an optional labor id as a nullable string.
 */
package com.branedex.kmm.common.params.scope

interface LaborIdScope {
    val laborId: String?
}
