/*
 * Pairs an EntryGroup.Entry with a boolean, exposed through read-only accessor methods.
 */
package app

class EntryWithFlag(private val entry: EntryGroup.Entry, private val flag: Boolean) {
    fun entry(): EntryGroup.Entry {
        return this.entry
    }

    fun flag(): Boolean {
        return this.flag
    }
}
