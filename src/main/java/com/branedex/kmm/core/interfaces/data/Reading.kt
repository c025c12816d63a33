/*
 * Defines one captured value for a field, with its data type, and turns the raw type string into a
 * ReadingDataType.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.global.ReadingDataType
import com.branedex.kmm.core.interfaces.data.common.HasCreatedAt
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasParentId
import com.branedex.kmm.core.interfaces.data.common.HasUpdatedAt
import com.branedex.kmm.core.interfaces.data.common.HasUpdatedBy

/**
 * getReadingDataType passes dataType unchanged to ReadingDataType.getByAlias, so what it returns
 * for a null or unknown alias depends on that lookup.
 */
interface Reading :
  BusinessObject,
  HasId,
  HasCreatedAt,
  HasUpdatedAt,
  HasUpdatedBy,
  HasParentId {

    val field: Field?

    val fieldId: String?

    val fieldName: String?

    val dataType: String?

    val value: Double?

    val objectId: String?

    fun getReadingDataType(): ReadingDataType =
      ReadingDataType.getByAlias(dataType)

    /**
     * Each property pairs a JSON key with its Kotlin property name. Field, value and data type
     * become "field"/"field", "value"/"value" and "data_type"/"dataType".
     */
    companion object {

        const val FieldJson = "field"
        const val FieldField = "field"

        const val FieldIdJson = "field_id"
        const val FieldIdField = "fieldId"

        const val FieldNameJson = "field_name"
        const val FieldNameField = "fieldName"

        const val DataTypeJson = "data_type"
        const val DataTypeField = "dataType"

        const val ValueJson = "value"
        const val ValueField = "value"

    }
}
