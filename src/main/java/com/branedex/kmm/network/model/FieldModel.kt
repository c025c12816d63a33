/*
 * Mutable Field holder; as a plain class rather than a data class, it compares by identity and has
 * no copy().
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.Field

class FieldModel(
    override var id: String? = null,
    override var name: String? = null,
    override var displayName: String? = null,
    override var dataType: String? = null,
    override var validationRule: ValidationRuleModel? = null,
) : Field {

    /**
     * A null validationRule stays null; otherwise it is wrapped in a ValidationRuleModel.
     */
    constructor(field: Field) : this(
        id = field.id,
        name = field.name,
        displayName = field.displayName,
        dataType = field.dataType,
        validationRule = field.validationRule?.let { ValidationRuleModel(it) },
    )
}
