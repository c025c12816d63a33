/*
 * Holds the optional fields of a material request, each null until set, with the module type
 * starting at Work. Passing an existing instance to the constructor copies every field declared
 * here, plus saveToLocalDb, into the new one. Callers can therefore derive a changed copy without
 * touching the source.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.CostScope
import com.branedex.kmm.common.params.scope.MarkUpModeScope
import com.branedex.kmm.common.params.scope.ModuleTypeScope
import com.branedex.kmm.core.global.MarkupMode
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Material

class MaterialParams(params: MaterialParams? = null) : ObjectParams<Material>(params),
    ModuleTypeScope, CostScope, MarkUpModeScope {

    var materialId: String? = null
    override var cost: String? = null
    var totalCost: String? = null
    var materialName: String? = null
    override var markUpType: MarkupMode? = null
    var quantity: Int? = null
    var markUpValue: String? = null
    var chargeCodeId: String? = null
    var notes: String? = null
    var templateId: String? = null
    var costCurrency: String? = null
    var createdAt: String? = null
    var isBillable: Boolean? = null
    var isTaxable: Boolean? = null

    var billToOrganizationId: String? = null
    /**
     * Work applies only to a fresh instance. Copying takes the source's value, so a source set to
     * null yields null here, not Work.
     */
    override var moduleType: ModuleType? = ModuleType.Work

    /**
     * The copy assigns one field per line, so a field added to this class must also get a line
     * here, or copies will silently drop it.
     */
    init {
        params?.let {
            moduleType = it.moduleType
            materialId = it.materialId
            cost = it.cost
            totalCost = it.totalCost
            materialName = it.materialName
            markUpType = it.markUpType
            quantity = it.quantity
            markUpValue = it.markUpValue
            chargeCodeId = it.chargeCodeId
            notes = it.notes
            templateId = it.templateId
            costCurrency = it.costCurrency
            createdAt = it.createdAt
            isBillable = it.isBillable
            isTaxable = it.isTaxable
            billToOrganizationId = it.billToOrganizationId
            saveToLocalDb = it.saveToLocalDb
        }
    }

}
