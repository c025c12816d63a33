/*
 * Exposes an optional fieldId string and does not extend ParamScope.
 */
package com.branedex.kmm.common.params.scope

interface ReadingFieldIdScope {
    val fieldId: String?
}
