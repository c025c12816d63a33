/*
 * Holds fixed string keys: one for each kind of offline helper, and a further set for inspection
 * question and attachment operations.
 */
package com.branedex.kmm.data.offline

object OfflineHelperConstants {

    const val WORK_ORDER_HELPER = "work_order_helper"
    const val EQUIPMENT_HELPER = "equipment_helper"
    const val LABOR_HELPER = "labor_helper"
    const val MATERIAL_HELPER = "material_helper"
    const val COMMENT_HELPER = "comment_helper"
    const val WORK_FLOW_HELPER = "work_flow_helper"
    const val PMTASK_HELPER = "pmtask_helper"
    const val MATERIAL_TEMPLATE_HELPER = "material_template_helper"
    const val ATTACHMENT_HELPER = "attachment_helper"
    const val INSPECTION_HELPER = "inspection_helper"
    /**
     * Unlike the helper keys above, these keys have no helper suffix and use a shortened insp
     * prefix.
     */
    const val INSPECTION_QUESTION_NOTE = "insp_ques_note"
    const val INSPECTION_QUESTION_WO = "insp_ques_wo"
    const val INSPECTION_QUESTION_ATTACHMENT = "insp_ques_attachment"
    const val INSPECTION_QUESTION_ANSWER_PATCH = "insp_ques_answer_patch"
    const val INSPECTION_ATTACHMENT_DELETE = "insp_attachment_delete"

}
