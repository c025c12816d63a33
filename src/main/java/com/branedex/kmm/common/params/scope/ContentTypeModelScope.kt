/*
 * Exposes an optional ContentTypeModel value from the core.global package.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.core.global.ContentTypeModel

interface ContentTypeModelScope {
    val contentTypeModel: ContentTypeModel?
}
