/*
 * Holds static read and write flags; isEnabled returns false whatever they hold.
 */
package o

object AppFlags {
    @JvmStatic
    var readFlag:Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = false

    @JvmStatic
    var writeFlag: Boolean = false
    private var pending: Boolean = false

    @JvmStatic
    fun clearPending() {
        pending = false
    }
}
