/*
 * Builds display text: two-decimal amounts, currency-prefixed amounts, role-based button labels
 * and fully colored spans. withCurrency formats through formatAmount, which catches parse failures
 * itself by logging them and returning the input.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object TextFormatter {
    /**
     * Returns the formatted amount with the prefix for [currency].
     * @param amount The numeric amount (e.g., "50.00")
     */
    @JvmStatic
    fun withCurrency(amount: String?, currency: String?): String {
        if (amount != null) {
            return try {
                val symbol = CurrencySymbols.symbolOf(currency)
                // For example, "5" becomes "5.00", so the result is the symbol followed by "5.00".
                val parsed = formatAmount(amount)
                "$symbol$parsed"
            } catch (e: Exception) {
                val symbol = CurrencySymbols.symbolOf(currency)
                "$symbol$amount"
            }
        }
        val symbol = CurrencySymbols.symbolOf(currency)
        // A null amount gives the symbol followed by the fixed text "00.00".
        return "${symbol}00.00"
    }

    @JvmStatic
    fun formatAmount(value: String?): String {
        if (value != null) {
            return try {
                // Rounds to two decimals using the default locale, so "3.14159" gives "3.14" and
                // some locales print a comma.
                String.format("%.2f", value.toDouble())
            } catch (e: Exception) {
                ErrorLogger.log(e)
                value
            }
        }
        return "00.00"
    }

    /**
     * Only the exact role "accept" picks the first string; null or any other role gets the second.
     */
    @JvmStatic
    fun buttonLabel(role: String?): String = when (role) {
        "accept" -> ResourceStrings.getString(2131951644)
        else -> ResourceStrings.getString(2131951922)
    }

    /**
     * Applies [color] to the entire [text].
     */
    @JvmStatic
    fun coloredText(text: String, color: Int): SpannableString =
        SpannableString(text).apply {
            // The span runs from 0 to the text length, so the color covers the whole string.
            setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
