/*
 * Header sink type whose companion exposes one shared empty instance.
 */
package o

internal interface HeaderGroup : HeaderSink {
    companion object {
        val empty: HeaderGroup = EmptyHeaderGroup
    }
}
