/*
 * Keeps an issue type in Realm and merges IssueType items into its fields. Text fields and the
 * billable and labor values are copied when present. The charge code and the two forms are built
 * through their factories with this entity's realmContext, and the secondary constructor applies
 * update to a blank entity.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.IssueType
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class IssueTypeEntity() : IsUpsertable<IssueType, IssueTypeEntity>(), IssueType, RealmObject {

    constructor(item: IssueType) : this() {
        update(item)
    }

    override var issueCategoryId: String? = null
    override var issueCategory: String? = null
    override var teamAssigneeId: String? = null
    override var organizationAssigneeId: String? = null
    override var defaultAssigneeId: String? = null
    override var iconType: String? = null
    override var chargeCode: ChargeCodeEntity? = null
    /**
     * onNewForm and onCompleteForm are separate links of the same FormEntity type.
     */
    override var onNewForm: FormEntity? = null
    override var onCompleteForm: FormEntity? = null
    override var laborRateId: String? = null
    override var billable: Boolean? = null
    override var defaultEstimatedLabor: Double? = null
    /**
     * chargeCodeId and chargeCode are updated independently, so a partial item can change one and
     * leave the other.
     */
    override var chargeCodeId: String? = null
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: IssueType, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.issueCategoryId.isNullOrEmpty()) issueCategoryId = item.issueCategoryId
        if (!item.issueCategory.isNullOrEmpty()) issueCategory = item.issueCategory
        if (!item.teamAssigneeId.isNullOrEmpty()) teamAssigneeId = item.teamAssigneeId
        if (!item.organizationAssigneeId.isNullOrEmpty()) organizationAssigneeId = item.organizationAssigneeId
        if (!item.defaultAssigneeId.isNullOrEmpty()) defaultAssigneeId = item.defaultAssigneeId
        if (!item.iconType.isNullOrEmpty()) iconType = item.iconType
        item.chargeCode?.let { chargeCode = ChargeCodeEntityFactory().build(it, realmContext) }
        // Each form is built by its own FormEntityFactory call, so onNewForm and onCompleteForm
        // are resolved independently. A null form on item keeps the stored link.
        item.onNewForm?.let { onNewForm = FormEntityFactory().build(it, realmContext) }
        item.onCompleteForm?.let { onCompleteForm = FormEntityFactory().build(it, realmContext) }
        if (!item.laborRateId.isNullOrEmpty()) laborRateId = item.laborRateId
        // A billable of false and a defaultEstimatedLabor of 0.0 are non-null and overwrite; only
        // null is skipped.
        if (item.billable != null) billable = item.billable
        if (item.defaultEstimatedLabor != null) defaultEstimatedLabor = item.defaultEstimatedLabor
        if (!item.chargeCodeId.isNullOrEmpty()) chargeCodeId = item.chargeCodeId
        if (!item.name.isNullOrEmpty()) name = item.name
    }
}
