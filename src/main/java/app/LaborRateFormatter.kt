/*
 * Builds the display label for a labor rate, adding its currency and a two-decimal rate only when
 * the current user is an assignee.
 */
package app

import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.LaborRate

object LaborRateFormatter {
    fun formatName(user: CurrentUser?, rate: LaborRate): String {
        var additional = ""
        if (user != null) {
            if (WorkOrderAssigneeHelper.isAssignee(user)) {
                val currencyCode = rate.currency
                val value = formatRate(rate.rate)
                additional = " - $currencyCode $value"
            }
        }
        // The space after the name is always kept, so a non-assignee gets a trailing space.
        return "${rate.name} $additional"
    }

    /**
     * Returns "" for null or unparseable input, reporting parse failures instead of throwing; for
     * example "45" becomes "45.00".
     */
    private fun formatRate(value: String?): String {
        if (value != null) {
            try {
                val asFloat = value.toFloat()
                return "%.2f".format(asFloat)
            } catch (e: Exception) {
                Logger.report(e)
            }
        }
        return ""
    }
}
