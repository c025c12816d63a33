/*
 * Serializable carrier for a validation rule that maps snake_case JSON keys onto the
 * ValidationRule properties, with a copy constructor that turns any other ValidationRule into this
 * form.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.ValidationRule
import com.branedex.kmm.uuid.UUIDGenerator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When no id is given, the default draws a fresh random UUID. parentId has no SerialName, so it
 * keeps its property name as its key, and it is mutable after construction. Range and decimal
 * values stay as unparsed strings.
 */
@Serializable
data class ValidationRepr(
    @SerialName("id") override val id: String? = UUIDGenerator().randomUUID(),
    override var parentId: String? = null,
    @SerialName("decimal_place") override val decimalPlace: String? = null,
    @SerialName("allowable_range_max") override val allowableRangeMax: String? = null,
    @SerialName("allowable_range_min") override val allowableRangeMin: String? = null,
    @SerialName("exception_range_max") override val exceptionRangeMax: String? = null,
    @SerialName("exception_range_min") override val exceptionRangeMin: String? = null,
    @SerialName("unit_of_measurement") override val unitMeasurement: String? = null,
    @SerialName("trend_reading") override val trendReading: String? = null
):ValidationRule {
    /**
     * Copies every field, id included, so no new UUID is drawn. A null source id stays null
     * instead of falling back to the default.
     */
    constructor(validationRule: ValidationRule): this(
        id = validationRule.id,
        parentId = validationRule.parentId,
        decimalPlace = validationRule.decimalPlace,
        allowableRangeMax = validationRule.allowableRangeMax,
        allowableRangeMin = validationRule.allowableRangeMin,
        exceptionRangeMax = validationRule.exceptionRangeMax,
        exceptionRangeMin = validationRule.exceptionRangeMin,
        unitMeasurement = validationRule.unitMeasurement,
        trendReading = validationRule.trendReading
    )
}
