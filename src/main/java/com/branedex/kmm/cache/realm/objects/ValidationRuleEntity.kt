/*
 * A Realm-stored validation rule whose ranges, decimal places, unit and trend reading are all kept
 * as nullable strings and keyed by id. Both construction and refresh go through update. Update
 * merges an incoming rule field by field, so the same non-empty rule covers a new row and a
 * partial refresh of an existing one.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.ValidationRule
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class ValidationRuleEntity() : IsUpsertable<ValidationRule, ValidationRuleEntity>(), ValidationRule, RealmObject {

    /**
     * Starts from an all-null object and merges the given rule into it, so any field the rule
     * leaves null or empty stays null here.
     */
    constructor(item: ValidationRule) : this() {
        update(item)
    }

    override var allowableRangeMin: String? = null
    override var allowableRangeMax: String? = null
    override var exceptionRangeMin: String? = null
    override var exceptionRangeMax: String? = null
    override var decimalPlace: String? = null
    override var unitMeasurement: String? = null
    override var trendReading: String? = null
    /**
     * The Realm primary key for this table, so a row is found and replaced by this id.
     */
    @PrimaryKey
    override var id: String? = null
    override var parentId: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: ValidationRule, updateId: Boolean) {
        // Each field is checked on its own. For example, with updateId false and incoming id "B",
        // a stored id "A" stays "A", while a non-empty allowableRangeMin is still copied.
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.allowableRangeMin.isNullOrEmpty()) allowableRangeMin = item.allowableRangeMin
        if (!item.allowableRangeMax.isNullOrEmpty()) allowableRangeMax = item.allowableRangeMax
        if (!item.exceptionRangeMin.isNullOrEmpty()) exceptionRangeMin = item.exceptionRangeMin
        if (!item.exceptionRangeMax.isNullOrEmpty()) exceptionRangeMax = item.exceptionRangeMax
        if (!item.decimalPlace.isNullOrEmpty()) decimalPlace = item.decimalPlace
        if (!item.unitMeasurement.isNullOrEmpty()) unitMeasurement = item.unitMeasurement
        if (!item.trendReading.isNullOrEmpty()) trendReading = item.trendReading
        // An empty parentId cannot clear an existing link to a parent; only a non-empty value
        // replaces it.
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
    }
}
