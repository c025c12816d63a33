package app

/**
 * The response is untyped; expectedType records the type it is expected to have.
 */
data class HttpResponseContainer(val expectedType: TypeDescriptor, val response: Any)
