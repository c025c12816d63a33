/*
 * Exposes an optional file id string; does not extend ParamScope.
 */
package com.branedex.kmm.common.params.scope

interface FileIdScope {

    val fileId: String?
}
