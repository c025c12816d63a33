/*
 * Requires three non-null strings, text, include and organizationIdIn, with no defaults.
 */
package com.branedex.kmm.common.params.scope

interface UserScope {
    val text: String
    val include: String
    val organizationIdIn: String
}
