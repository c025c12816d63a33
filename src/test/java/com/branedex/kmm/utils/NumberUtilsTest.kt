/*
 * Checks that calculateTotalCost prints a plain decimal: 1.1 times 3 gives 3.3, not
 * 3.3000000000000003.
 */
package com.branedex.kmm.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberUtilsTest {

    @Test
    fun aDecimalUnitCostTimesItsQuantityGivesThePlainTotal() {
        assertEquals("3.3", NumberUtils.calculateTotalCost("1.1", 3))
        assertEquals("7.5", NumberUtils.calculateTotalCost("2.5", 3))
    }
}
