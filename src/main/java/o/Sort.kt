package o

import android.text.InputFilter
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.widget.EditText
import java.text.ParseException

/**
 * Input filter for decimal numbers
 *
 * @property maxIntegers Integer digit limit used for the validation pattern
 * @property replaceSeparator True if '.' and ',' in the input are replaced by [decimalSeparator]
 * @property maxLength Limit for the characters before the decimal separator
 */
internal class Sort private constructor(
    private val maxIntegers: Int?,
    private val replaceSeparator: Boolean,
    private val hasDecimalSign: Boolean,
    private val decimalSeparator: Char,
    private val maxLength: Int?,
) : InputFilter {

    private val pattern = UserBaseUseCase.numberRegex(decimalSeparator, maxIntegers)

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        orig: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // Only the other of '.' and ',' is swapped, so with ',' as the separator "1.5" becomes
        // "1,5"; a null source stays null.
        val sequence = source?.let { if (!replaceSeparator) it else it.toString().replace(if (decimalSeparator == '.') ',' else '.', decimalSeparator) }
        // True when no separator was replaced, so the source can be accepted as typed.
        val sanitized = sequence.toString() == source.toString()
        val changed = sequence
        // The text as it would read after the edit: orig "12" with ",5" inserted at 2 gives
        // "12,5".
        val result: CharSequence = buildString {
            append(orig.subSequence(0, dstart))
            if (changed != null) {
                append(changed)
            }
            append(orig.subSequence(dend, orig.length))
        }
        // A null inserted value tells the framework to keep the source unchanged.
        val resultAndInserted = SplitResult(result, if (sanitized) null else changed)
        val index = resultAndInserted.text.indexOf(decimalSeparator)
        // The integer part is everything before the first separator, or the whole text when there
        // is none.
        val integers = (if (index >= 0) resultAndInserted.text.subSequence(0, index).toString() else resultAndInserted.text)

        return when {
            // An empty result rejects the whole edit, leaving the field as it was.
            maxLength != null && integers.length > maxLength -> ""
            !resultAndInserted.text.isValid() -> ""
            else -> resultAndInserted.inserted
        }
    }

    private fun CharSequence.isValid(): Boolean {
        // Blank text always passes, so the field can be cleared.
        if (isBlank()) return true
        return try {
            pattern.toPattern().matcher(this).matches()
        } catch (e: NumberFormatException) {
            false
        } catch (e: ParseException) {
            false
        }
    }

    private class SplitResult(
        val text: CharSequence, val inserted: CharSequence?,
    )

    companion object {

        /**
         * Apply simple decimal filter on [EditText]
         *
         * @param editText editText to apply filter
         * @param maxIntegers integer digit limit
         * @param moreFilters additional filters
         */
        fun applySimpleFilter(
            editText: EditText,
            maxIntegers: Int?,
            vararg moreFilters: InputFilter,
        ) {
            applyFilter(
                editText = editText,
                hasDecimals = true,
                maxIntegers = maxIntegers,
                replaceSeparator = false,
                hasDecimalSign = false,
                moreFilters = moreFilters,
                maxLength = null,
            )
        }

        /**
         * Apply number filter on [EditText]
         *
         * @param editText editText to apply filter
         * @param hasDecimals used for the accepted characters
         * @param maxIntegers integer digit limit
         * @param replaceSeparator if '.' and ',' are replaced by the decimal separator
         * @param hasDecimalSign selects the decimal separator
         * @param moreFilters additional filters
         * @param maxLength limit for the characters before the decimal separator
         */
        fun applyFilter(
            editText: EditText,
            hasDecimals: Boolean,
            maxIntegers: Int?,
            replaceSeparator: Boolean,
            hasDecimalSign: Boolean,
            moreFilters: Array<out InputFilter>,
            maxLength: Int?,
        ) {
            val decimalSeparator = UserBaseUseCase.decimalSeparator(hasDecimalSign)
            // The key listener limits which characters can be typed; the filter checks the
            // resulting text.
            editText.keyListener = DigitsKeyListener.getInstance(UserBaseUseCase.allowedChars(hasDecimals, replaceSeparator, decimalSeparator))
            // This filter runs before moreFilters, which see its replaced separators.
            editText.filters = arrayOf<InputFilter>(Sort(maxIntegers, replaceSeparator, hasDecimalSign, decimalSeparator, maxLength), *moreFilters)
        }
    }
}
