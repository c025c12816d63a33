package o

import io.ktor.http.ContentType

/**
 * Content type that the attachment sync requests declare in their params.
 */
object ContentTypeResolver {
    object Default {
        fun getContentType(): ContentType = ContentType.Application.Json
    }
}
