/*
 * Concrete FieldValidationRules holding rules and an id; the secondary constructor copies any
 * implementation into this model.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.FieldValidationRules

data class FieldValidationRulesModel(
    override var rules: List<FieldRuleModel>? = null,
    override var id: String? = null
) : FieldValidationRules {

    /**
     * Each rule is rewrapped as a FieldRuleModel, and a null rules list stays null.
     */
    constructor(fieldValidationRules: FieldValidationRules) :
            this(fieldValidationRules.rules?.map { FieldRuleModel(it) }, fieldValidationRules.id)

}
