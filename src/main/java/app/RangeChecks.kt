package app

import com.branedex.kmm.network.global.NetworkResponseStatus

/**
 * Range check on the codes of [NetworkResponseStatus].
 */
object RangeChecks {

    /**
     * Checks if [i] lies from the code of OK (inclusive) up to the code of
     * MULTIPLE_CHOICE (exclusive).
     */
    @JvmStatic
    fun isInRange(i: Int): Boolean {
        // Always false when OK's code is not below MULTIPLE_CHOICE's code.
        return i >= NetworkResponseStatus.OK.code &&
            i < NetworkResponseStatus.MULTIPLE_CHOICE.code
    }
}
