/*
 * Multiplies a unit-cost string by a quantity through BigDecimal, so "2.5" and 3 give "7.5"; a
 * null or empty input gives "".
 */
package com.branedex.kmm.utils

object NumberUtils {

    fun calculateTotalCost(unitCost:String?,quantity:Int?):String{
        return if(unitCost.isNullOrEmpty() || quantity == null ){
            ""
        } else {
            (unitCost.toDouble().toBigDecimal() * quantity.toBigDecimal()).toDouble().toString()
        }
    }
}
