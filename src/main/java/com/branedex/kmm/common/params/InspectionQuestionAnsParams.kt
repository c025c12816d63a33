/*
 * Holds the form, question and linked entity used for an InspectionQuestionAns request; a source
 * instance passed to the constructor also goes to ObjectParams, and init copies its IDs, linked
 * entity and saveToLocalDb.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.InspLinkedEntityScope
import com.branedex.kmm.common.params.scope.InspectionQuestionIdScope
import com.branedex.kmm.common.params.scope.SerdyFormIdScope
import com.branedex.kmm.core.global.LinkedEntities
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns

/**
 * Params for inspection question answer
 */
class InspectionQuestionAnsParams(params: InspectionQuestionAnsParams? = null) :
    ObjectParams<InspectionQuestionAns>(params), SerdyFormIdScope, InspectionQuestionIdScope, InspLinkedEntityScope {
    override var serdyFormId: String? = null
    override var inspectionQuestionId: String? = null
    override var linkedEntity: LinkedEntities? = null
    /**
     * Every new instance starts with the value "CHANGE" unless it is set afterwards.
     */
    override var changeType: String? = "CHANGE"

    init {
        if (params != null){
            serdyFormId = params.serdyFormId
            inspectionQuestionId = params.inspectionQuestionId
            linkedEntity = params.linkedEntity
            this.saveToLocalDb = params.saveToLocalDb
        }
    }
}
