/*
 * Holds a response body with the type it is expected to have.
 */
package app

import io.ktor.util.reflect.TypeInfo

data class HttpResponseContainer(val expectedType: TypeInfo, val response: Any)
