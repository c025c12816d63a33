/*
 * Gathers the fields that describe a Labor entry: work module, hours, rate, performer, markup,
 * billing and tax flags, notes and charge code. The constructor takes an optional source instance,
 * hands it to ObjectParams and copies each of its fields, saveToLocalDb included, so a copy
 * matches the source field for field.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.LaborIdScope
import com.branedex.kmm.common.params.scope.MarkUpModeScope
import com.branedex.kmm.common.params.scope.ModuleTypeScope
import com.branedex.kmm.common.params.scope.NotesScope
import com.branedex.kmm.core.global.MarkupMode
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Labor

/**
 *  Params to get labor
 */
class LaborParams(params: LaborParams? = null) : ObjectParams<Labor>(params), ModuleTypeScope, LaborIdScope, NotesScope,
    MarkUpModeScope {
    override var laborId: String? = null
    /**
     * Defaults to Work, but a copy takes the source's value, which may be null.
     */
    override var moduleType: ModuleType? = ModuleType.Work
    var performedOn: String? = null
    /**
     * Hours, like the markup amounts and actualHours below, are kept as strings; only
     * laborQuantity is numeric.
     */
    var laborHours: String? = null
    override var markUpType: MarkupMode? = null
    var markupFixed: String? = null
    var markupPercent: String? = null
    var markUpValue: String? = null
    override var notes: String? = null
    var laborRateId: String? = null
    var performedById: String? = null
    var isBillable: Boolean? = null
    var isTaxable: Boolean? = null
    var actualHours: String? = null
    var laborQuantity: Double? = null
    var billToOrganizationId: String? = null
    var chargeCodeId: String? = null


    /**
     * Field order in this block does not matter, since each line reads only from params.
     */
    init {
        if (params != null) {
            moduleType = params.moduleType
            laborId = params.laborId
            performedOn = params.performedOn
            laborHours = params.laborHours
            markUpType = params.markUpType
            markupFixed = params.markupFixed
            markupPercent = params.markupPercent
            markUpValue = params.markUpValue
            notes = params.notes
            laborRateId = params.laborRateId
            performedById = params.performedById
            isBillable = params.isBillable
            isTaxable = params.isTaxable
            actualHours = params.actualHours
            laborQuantity = params.laborQuantity
            billToOrganizationId = params.billToOrganizationId
            chargeCodeId = params.chargeCodeId
            saveToLocalDb = params.saveToLocalDb
        }
    }
}
