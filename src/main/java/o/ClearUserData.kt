/*
 * Gives a labor entry's hours text from its first non-null field.
 */
package o

import com.branedex.kmm.core.interfaces.data.Labor

object ClearUserData {
    @JvmStatic
    fun Labor.toHoursText(): String? {
        return laborQuantity?.toString()
            ?: hours
            ?: actualHours
    }
}
