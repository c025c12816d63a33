/*
 * Wraps a packed Long as a distinct key type and names a fixed set of common keys as constants.
 */
package o

/**
 * Key identified by its key code. The platform key code is held in the upper 32 bits.
 */
@kotlin.jvm.JvmInline
public value class KeyCode(private val code: Long) {
    /**
     * Prints the packed Long, e.g. "Key code: 17179869184" for KEY_BACK, not the platform code.
     */
    override fun toString(): String = "Key code: $code"

    public companion object {
        /**
         * 17179869184 is 4 shl 32, so the platform code here is 4; every constant below is
         * likewise an exact multiple of 2^32.
         */
        public val KEY_BACK: KeyCode = KeyCode(17179869184L)
        public val KEY_DPAD_UP: KeyCode = KeyCode(81604378624L)
        public val KEY_DPAD_DOWN: KeyCode = KeyCode(85899345920L)
        public val KEY_DPAD_LEFT: KeyCode = KeyCode(90194313216L)
        public val KEY_DPAD_RIGHT: KeyCode = KeyCode(94489280512L)
        public val KEY_DPAD_CENTER: KeyCode = KeyCode(98784247808L)
        public val KEY_TAB: KeyCode = KeyCode(261993005056L)
        public val KEY_ENTER: KeyCode = KeyCode(283467841536L)
        public val KEY_ESCAPE: KeyCode = KeyCode(476741369856L)
        public val KEY_PAGE_UP: KeyCode = KeyCode(395136991232L)
        public val KEY_PAGE_DOWN: KeyCode = KeyCode(399431958528L)
        public val KEY_NUMPAD_ENTER: KeyCode = KeyCode(687194767360L)
    }
}
