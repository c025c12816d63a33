/*
 * Offers two shared rules built from min and max, plus a helper that runs a CombineRule's
 * operation on two ints.
 */
package o

import kotlin.math.max
import kotlin.math.min

object FilterDaoProvider {
    @JvmStatic
    val minRule = FilterDaoImpl { first: Int, second: Int -> min(first, second) }

    @JvmStatic
    val maxRule = FilterDaoImpl { first: Int, second: Int -> max(first, second) }

    @JvmStatic
    fun applyRule(
        rule: CombineRule,
        first: Int,
        second: Int
    ): Int {
        // A result that is not a Number throws ClassCastException.
        return (rule.operation().invoke(first, second) as Number).toInt()
    }
}
