/*
 * Parses text into a Double with a shared DecimalFormat; empty input or a ParseException, which is
 * logged, yields null.
 */
package o

import java.text.DecimalFormat
import java.text.ParseException
import timber.log.Timber

class LoadUserInfoUseCase {

    @JvmField
    val numberFormat: DecimalFormat = UserBaseUseCase.decimalFormat(false)

    fun parse(input: String): Double? {
        if (input.isEmpty()) {
            return null
        }
        
        return try {
            // DecimalFormat parses a leading number and ignores trailing text, so "12abc" gives
            // 12.0.
            numberFormat.parse(input)?.toDouble()
        } catch (ex: ParseException) {
            Timber.e(ex)
            null
        }
    }
}
