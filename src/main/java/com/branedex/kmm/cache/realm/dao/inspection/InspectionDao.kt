/*
 * Inspection data access contract that joins the generic entity DAO and the equipment id lookup.
 * It adds operations on question answers and notes, attachments, main forms and assignees. Every
 * added operation suspends except getInspectionFromFormId.
 */
package com.branedex.kmm.cache.realm.dao.inspection

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.dao.extensions.EquipmentIds
import com.branedex.kmm.cache.realm.objects.InspectionEntity
import com.branedex.kmm.cache.realm.objects.InspectionMainFormEntity
import com.branedex.kmm.cache.realm.objects.InspectionQuestionAnsEntity
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.InspectionMainForm
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns

interface InspectionDao : DaoEntity<Inspection, InspectionEntity, InspectionParams>, EquipmentIds {

    suspend fun getInspQuestionAndNote(id: String): InspectionQuestionAnsEntity?

    suspend fun upsertInspQuestionAndNote(draft: InspectionQuestionAns): InspectionQuestionAnsEntity

    suspend fun deleteInspAttachment(attachedFile: Attachment)

    suspend fun firstSerdyForm(params: InspectionParams?): InspectionMainFormEntity?

    suspend fun upsertSerdyForm(form: InspectionMainForm): InspectionMainFormEntity

    /**
     * This is not a suspend function, so it runs on the caller's thread.
     */
    fun getInspectionFromFormId(id: String): InspectionEntity?

    suspend fun updateInspAssignee(inspectionId: String?, params: InspectionParams)
}
