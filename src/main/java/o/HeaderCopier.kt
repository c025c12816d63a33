/*
 * Copies every header name and all its values from a source into a destination, appending to what
 * the destination already holds rather than replacing it. The first overload encodes names and
 * values with ComponentCodec; the second decodes them and also replaces whitespace in values.
 */
package o

public object HeaderCopier {
    public fun copyAll(dst: HeaderStore, src: HeaderSink): Unit {
        val headerNames = src.names()

        for (headerName in headerNames) {
            // A name with no values still reaches the destination, paired with an empty list.
            val headerValue = src.getAll(headerName) ?: emptyList()
            val trimmedHeaderName = ComponentCodec.encodeName(headerName)
            val trimmedHeaderValue = headerValue.map(ComponentCodec::encodeValue)
            dst.appendAll(trimmedHeaderName, trimmedHeaderValue)
        }
    }

    public fun copyAll(dst: HeaderStore, src: HeaderStore): Unit {
        val headerNames = src.entryNames()

        for(headerName in headerNames) {
            val headerValue = src.valuesOf(headerName) ?: emptyList()
            val trimmedHeaderName = ComponentCodec.decode(headerName)
            val trimmedHeaderValue = headerValue.map {
                ComponentCodec.decode(it, replaceWhiteSpace = true)
            }

            dst.appendAll(trimmedHeaderName, trimmedHeaderValue)
        }
    }
}
