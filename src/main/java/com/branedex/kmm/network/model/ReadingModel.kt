/*
 * Mutable data class for a reading, with every property nullable and defaulting to null; equals,
 * hashCode and copy cover all eleven constructor properties.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.Reading

/**
 * A reading as the app edits it; every field may be unset. The copy constructor takes any Reading.
 */
data class ReadingModel(
    override var field: FieldModel? = null,
    override var fieldId: String? = null,
    override var fieldName: String? = null,
    override var dataType: String? = null,
    override var value: Double? = null,
    override var objectId: String? = null,
    override var id: String? = null,
    override var createdAt: String? = null,
    override var updatedAt: String? = null,
    override var updatedBy: SimplePersonModel? = null,
    override var parentId: String? = null
) : Reading {
    /**
     * The field and updatedBy are rewrapped as FieldModel and SimplePersonModel, so the copy holds
     * model types. Null stays null, and the other nine values are taken as they are.
     */
    constructor(reading: Reading) : this(
        field = reading.field?.let { FieldModel(it) },
        fieldId = reading.fieldId,
        fieldName = reading.fieldName,
        dataType = reading.dataType,
        value = reading.value,
        objectId = reading.objectId,
        id = reading.id,
        createdAt = reading.createdAt,
        updatedAt = reading.updatedAt,
        updatedBy = reading.updatedBy?.let { SimplePersonModel(it) },
        parentId = reading.parentId
    )
}
