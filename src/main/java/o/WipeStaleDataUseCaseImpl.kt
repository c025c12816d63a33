/*
 * Reads a nullable Boolean stored under a key through KmmKvaultServiceUtils.
 */
package o

import com.branedex.kmm.core.service.KmmKvaultServiceUtils

object WipeStaleDataUseCaseImpl {
    @JvmStatic
    fun readBoolean(key: String): Boolean? {
        return KmmKvaultServiceUtils.getBoolean(key)
    }
}
