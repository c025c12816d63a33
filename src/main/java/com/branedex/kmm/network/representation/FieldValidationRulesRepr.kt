/*
 * Serializable network form of a set of field validation rules, which can be built from any
 * FieldValidationRules implementation by turning each rule into a FieldRuleRepr.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.FieldValidationRules
import kotlinx.serialization.Serializable

@Serializable
data class FieldValidationRulesRepr(
    override var rules: List<FieldRuleRepr>? = null,
    override var id: String? = null
): FieldValidationRules {
    /**
     * A null rules list stays null instead of becoming empty, and the id is passed through as is.
     */
    constructor(fieldValidationRules: FieldValidationRules): this(
        fieldValidationRules.rules?.map { FieldRuleRepr(it) },
        fieldValidationRules.id
    )
}
