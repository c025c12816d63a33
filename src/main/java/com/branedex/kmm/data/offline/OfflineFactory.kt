/*
 * Maps an entity name to one of several OfflineSyncBase helpers fetched from Koin by qualifier, so
 * offline sync code can pick the helper for a parent, child or sub-child record. Each lookup
 * method compares the name with a class simpleName or a fixed string and returns null when nothing
 * matches. Some helpers serve more than one level: the PM task helper answers in all three
 * lookups, and the equipment helper in the child and parent lookups.
 */
package com.branedex.kmm.data.offline

import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.interfaces.data.Workflow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

object OfflineFactory: KoinComponent {
    /**
     * The `by inject` delegates resolve on first access, so a missing Koin definition for a
     * qualifier fails only when that helper is first returned, not when the object loads.
     */
    private val workOrderOfflineHelper by inject<OfflineSyncBase>(named("work_order_helper"))
    private val commentOfflineHelper: OfflineSyncBase by inject(named("comment_helper"))
    private val attachmentOfflineHelper: OfflineSyncBase by inject(named("attachment_helper"))
    private val laborOfflineHelper: OfflineSyncBase by inject(named("labor_helper"))
    private val pmTaskOfflineSyncHelper: OfflineSyncBase by inject(named("pmtask_helper"))
    private val materialOfflineHelper: OfflineSyncBase by inject(named("material_helper"))
    private val equipmentOfflineHelper: OfflineSyncBase by inject(named("equipment_helper"))
    private val inspectionOfflineHelper: OfflineSyncBase by inject(named("inspection_helper"))
    private val workFlowOfflineHelper: OfflineSyncBase by inject(named("work_flow_helper"))
    private val inspQuestAnswerNoteOfflineHelper: OfflineSyncBase by inject(named("insp_ques_note"))
    private val materialTemplateOfflineSyncHelper: OfflineSyncBase by inject(named("material_template_helper"))

    private val inspWOOfflineHelper: OfflineSyncBase by inject(named("insp_ques_wo"))
    private val inspQuestionAttachmentOfflineHelper: OfflineSyncBase
            by inject(named("insp_ques_attachment"))

    /**
     * Branches are tested top to bottom and the first match wins; for example "barcode" returns
     * the equipment helper, and any unknown name returns null.
     */
    fun getChildOfflineHelper(entityName: String): OfflineSyncBase? {
        return when {
            entityName == Comment::class.simpleName -> commentOfflineHelper
            entityName == Labor::class.simpleName -> laborOfflineHelper
            entityName == Material::class.simpleName -> materialOfflineHelper
            entityName == Attachment::class.simpleName -> attachmentOfflineHelper
            // Three different names share one helper, so it must accept notes, answers and
            // attachment deletions alike.
            entityName == "NOTES" ||
                    entityName == "ANSWER" ||
                    entityName == "ATTACHMENT_DELETE" ->
                inspQuestAnswerNoteOfflineHelper

            // This helper is also returned for "pmTaskIndividualStep" in the sub-child lookup and
            // for PMTask in the parent lookup.
            entityName == "pmTaskFormContainer" -> pmTaskOfflineSyncHelper
            entityName == Equipment::class.simpleName || entityName == "barcode" -> equipmentOfflineHelper

            else -> null
        }
    }

    /**
     * Matching is exact and case-sensitive, so "ATTACHMENT" here and Attachment's simple name in
     * the child lookup route to different helpers.
     */
    fun getSubChildOfflineHelper(entityName: String): OfflineSyncBase? {
        return when(entityName) {
            "ATTACHMENT" -> inspQuestionAttachmentOfflineHelper
            "WORK_ORDER" -> inspWOOfflineHelper
            "pmTaskIndividualStep" -> pmTaskOfflineSyncHelper
            else -> null
        }
    }

    /**
     * Only class simple names are matched here; Equipment also appears in the child lookup and
     * gets the same helper there.
     */
    fun getParentOfflineHelper(entityName: String): OfflineSyncBase? {
        return when {
            entityName == WorkOrder::class.simpleName -> workOrderOfflineHelper

            entityName == PMTask::class.simpleName -> pmTaskOfflineSyncHelper

            entityName == MaterialTemplate::class.simpleName -> materialTemplateOfflineSyncHelper


            entityName == Equipment::class.simpleName -> {
                equipmentOfflineHelper
            }
            entityName == Inspection::class.simpleName -> {
                inspectionOfflineHelper
            }
            entityName == Workflow::class.simpleName -> {
                workFlowOfflineHelper
            }
            else -> null
        }
    }
}
