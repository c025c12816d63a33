/*
 * Reduces a reading list to readings with finite numeric values.
 */
package o

import com.branedex.kmm.core.interfaces.data.Reading

object FiniteReadingFilter : (List<Reading>?) -> List<Reading>? {
    /**
     * Null input stays null; null, NaN or infinite values are dropped.
     */
    override operator fun invoke(readings: List<Reading>?): List<Reading>? = readings
        ?.asSequence()
        ?.filter { reading -> reading.value?.toFloat()?.isFinite() ?: false }
        ?.toList()
}
