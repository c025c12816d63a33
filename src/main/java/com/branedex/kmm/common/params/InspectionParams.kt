/*
 * Collects the filters and flags for an Inspection request: form and question IDs, due date, sync
 * ID, sync state and API version. An optional source instance goes to ObjectParams, and the init
 * block copies its values, saveToLocalDb included, over the defaults.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.DueDate
import com.branedex.kmm.common.params.scope.APIVersionScope
import com.branedex.kmm.common.params.scope.DueDateScope
import com.branedex.kmm.common.params.scope.InspectionQuestionIdScope
import com.branedex.kmm.common.params.scope.IsSyncedScope
import com.branedex.kmm.common.params.scope.SerdyFormIdScope
import com.branedex.kmm.common.params.scope.SyncIdScope
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.interfaces.data.Inspection

class InspectionParams(params: InspectionParams? = null) : ObjectParams<Inspection>(params), SerdyFormIdScope,
    InspectionQuestionIdScope, DueDateScope, APIVersionScope, SyncIdScope, IsSyncedScope {
    override var serdyFormId: String? = null
    override var inspectionQuestionId: String? = null
    override var syncId: String? = null
    override var dueDate: DueDate? = null
    /**
     * Non-null and starts at version one, so a fresh instance always has an API version; the init
     * block replaces it with the source's value.
     */
    override var apiVersion: APIVersion = APIVersion.API_VERSION_ONE
    override var isSynced: Boolean? = null

    init {
        if (params != null) {
            serdyFormId = params.serdyFormId
            inspectionQuestionId = params.inspectionQuestionId
            dueDate = params.dueDate
            saveToLocalDb = params.saveToLocalDb
            apiVersion = params.apiVersion
            syncId = params.syncId
            isSynced = params.isSynced
        }
    }
}
