package common

import java.util.Currency
import java.util.Locale

/** The not-to-exceed limit of a work order as shown on its NTE tab: currency symbol and amount. */
object NteFormatter {
    /**
     * "$500.00" for ("500", "USD"). An unknown currency code is shown as given; a limit that is not a
     * number is shown as given; a missing limit shows "00.00", as o.TextFormatter.withCurrency does.
     */
    @JvmStatic
    fun nteText(limit: String?, currency: String?): String {
        val symbol = currency?.let {
            try {
                Currency.getInstance(it.uppercase(Locale.ROOT)).getSymbol(Locale.US)
            } catch (e: IllegalArgumentException) {
                it
            }
        } ?: ""
        val amount = limit?.toDoubleOrNull()?.let { String.format(Locale.US, "%.2f", it) } ?: limit ?: "00.00"
        return "$symbol$amount"
    }
}
