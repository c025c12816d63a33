/*
 * Serializable form of a FieldRule that reads the rule_name and max_length keys; all three
 * properties default to null when a key is absent.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.FieldRule
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FieldRuleRepr(
    @SerialName("rule_name") override val ruleName: String? = null,
    @SerialName("max_length") override val maxLength: Int? = null,
    override val id: String? = null
) : FieldRule {
    /**
     * Copies any FieldRule implementation into this serializable class.
     */
    constructor(fieldRule: FieldRule) : this(
        fieldRule.ruleName,
        fieldRule.maxLength,
        fieldRule.id
    )
}
