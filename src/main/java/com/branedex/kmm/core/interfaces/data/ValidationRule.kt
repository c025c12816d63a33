/*
 * Defines the limits and formatting for a reading value.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasParentId

/**
 * Ranges, decimal places and trend are all strings, so nothing here parses or compares them as
 * numbers.
 */
interface ValidationRule : BusinessObject, HasId, HasParentId {

    val allowableRangeMin: String?

    val allowableRangeMax: String?

    val exceptionRangeMin: String?

    val exceptionRangeMax: String?

    val decimalPlace: String?

    val unitMeasurement: String?

    val trendReading: String?

}
