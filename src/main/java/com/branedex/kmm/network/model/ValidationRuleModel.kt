/*
 * Holds a mutable ValidationRule whose limits, decimal places and unit are kept as strings exactly
 * as supplied. Nothing here parses or checks them, so a minimum above its maximum is stored
 * unchanged. Equality covers all nine fields.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.ValidationRule

/**
 * A field's validation rule as the app edits it; every field may be unset. The copy constructor takes any ValidationRule.
 */
data class ValidationRuleModel(
    override var allowableRangeMin: String? = null,
    override var allowableRangeMax: String? = null,
    override var exceptionRangeMin: String? = null,
    override var exceptionRangeMax: String? = null,
    override var decimalPlace: String? = null,
    override var unitMeasurement: String? = null,
    override var trendReading: String? = null,
    override var id: String? = null,
    override var parentId: String? = null
) : ValidationRule {
    /**
     * Copies the nine interface properties one for one, so a rule read from any source can be
     * edited here without changing the source object's fields.
     */
    constructor(validationRule: ValidationRule) : this(
        allowableRangeMin = validationRule.allowableRangeMin,
        allowableRangeMax = validationRule.allowableRangeMax,
        exceptionRangeMin = validationRule.exceptionRangeMin,
        exceptionRangeMax = validationRule.exceptionRangeMax,
        decimalPlace = validationRule.decimalPlace,
        unitMeasurement = validationRule.unitMeasurement,
        trendReading = validationRule.trendReading,
        id = validationRule.id,
        parentId = validationRule.parentId
    )
}
