package com.branedex.kmm.common.params.scope

import io.ktor.http.ContentType

/**
 * Uses Ktor's ContentType, a different type from ContentTypeModel in ContentTypeModelScope.
 */
interface ContentTypeScope {
    val contentType: ContentType?
}
