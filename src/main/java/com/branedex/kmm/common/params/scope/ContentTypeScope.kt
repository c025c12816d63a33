package com.branedex.kmm.common.params.scope

import shared.ContentType

/**
 * Uses shared.ContentType, a different type from ContentTypeModel in ContentTypeModelScope.
 */
interface ContentTypeScope {
    val contentType: ContentType?
}
