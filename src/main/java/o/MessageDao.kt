/*
 * Holds two mutable flags, first and read, both false by default.
 */
package o

@Marker
class MessageDao(
    @JvmField
    var first: Boolean = false,
    @JvmField
    var read: Boolean = false
)
