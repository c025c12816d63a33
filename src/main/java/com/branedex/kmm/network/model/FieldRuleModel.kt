/*
 * Mutable FieldRule holder; every field, including the Int maxLength, defaults to null.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.FieldRule

data class FieldRuleModel(
    override var ruleName: String? = null,
    override var maxLength: Int? = null,
    override var id: String? = null
) : FieldRule {

    /**
     * Copies each field from any FieldRule by name.
     */
    constructor(fieldRule: FieldRule) : this(
        ruleName = fieldRule.ruleName,
        maxLength = fieldRule.maxLength,
        id = fieldRule.id
    )
}
