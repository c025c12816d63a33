/*
 * Registers the offline sync helpers and offline repositories with Koin. Every sync helper is
 * bound as OfflineSyncBase, so each carries a string qualifier, and a consumer must request that
 * exact name to get a specific helper. The repositories are bound under their own interfaces
 * without qualifiers and are looked up by type. Each get() fills one constructor argument with
 * whatever definition matches that parameter's type.
 */
package com.branedex.kmm.data.offline

import com.branedex.kmm.data.attachment.AttachmentSyncHelper
import com.branedex.kmm.data.attachment.InspectionQuestionAttachmentSyncHelper
import com.branedex.kmm.data.comment.CommentSyncHelper
import com.branedex.kmm.data.equipment.EquipmentOfflineSyncHelper
import com.branedex.kmm.data.inspection.InspectionOfflineSyncHelper
import com.branedex.kmm.data.inspection.serdyform.InspectionQuestionAnswerNoteSyncHelper
import com.branedex.kmm.data.inspection.serdyform.InspectionQuestionWOSyncHelper
import com.branedex.kmm.data.laborlist.LaborSyncHelper
import com.branedex.kmm.data.materiallist.MaterialSyncHelper
import com.branedex.kmm.data.materialtemplate.MaterialTemplateOfflineSyncHelper
import com.branedex.kmm.data.pmtask.PMTaskOfflineSyncHelper
import com.branedex.kmm.data.workflow.WorkFlowOfflineSyncHelper
import com.branedex.kmm.data.workorder.WorkOrderOfflineSyncHelper

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each single yields one shared instance per Koin container, built on first request rather than at
 * load time, so a missing dependency only surfaces when that binding is first resolved.
 */
val offlineModule = module {
    // The qualifier string is the lookup key, so renaming it here without changing the matching
    // named() where it is injected leaves that lookup unresolved.
    single<OfflineSyncBase>(qualifier = named("comment_helper")) {
        CommentSyncHelper(get(), get(), get(), get(), get())
    }

    single<OfflineSyncBase>(qualifier = named("work_order_helper")) {
        WorkOrderOfflineSyncHelper(get(), get(), get(), get(), get())
    }

    single<OfflineSyncBase>(qualifier = named("labor_helper")) {
        LaborSyncHelper(get(), get(), get(), get(), get())
    }

    single<OfflineSyncBase>(qualifier = named("pmtask_helper")) {
        PMTaskOfflineSyncHelper(get(), get(), get(), get(), get())
    }

    single<OfflineSyncBase>(qualifier = named("material_helper")) {
        MaterialSyncHelper(get(), get(), get(), get(), get())
    }

    single<OfflineSyncBase>(qualifier = named("insp_ques_note")) {
        InspectionQuestionAnswerNoteSyncHelper(get(), get(), get(), get(), get())
    }

    single<OfflineSyncBase>(qualifier = named("insp_ques_wo")) {
        InspectionQuestionWOSyncHelper(get(), get(), get(), get(), get())
    }

    single<OfflineSyncBase>(qualifier = named("insp_ques_attachment")) {
        // This helper takes six injected arguments rather than five, so it needs one more type
        // registered in the graph.
        InspectionQuestionAttachmentSyncHelper(
            get(), get(), get(), get(),
            get(), get()
        )
    }

    single<OfflineSyncBase>(qualifier = named("attachment_helper")) {
        AttachmentSyncHelper(get(), get(), get(), get(), get(), get())
    }

    // Only four arguments here, as with the workflow helper below.
    single<OfflineSyncBase>(qualifier = named("material_template_helper")) {
        MaterialTemplateOfflineSyncHelper(
            get(), get(), get(), get()
        )
    }

    single<OfflineSyncBase>(qualifier = named("equipment_helper")) {
        EquipmentOfflineSyncHelper(get(), get(), get(), get(), get())
    }

    single<OfflineSyncBase>(qualifier = named("inspection_helper")) {
        InspectionOfflineSyncHelper(
            get(), get(), get(), get(), get()
        )
    }

    single<OfflineSyncBase>(qualifier = named("work_flow_helper")) {
        WorkFlowOfflineSyncHelper(
            get(), get(),
            get(), get()
        )
    }

    // These bindings have no qualifier, so any request by interface type alone returns this single
    // instance.
    single<OfflineParentRepository> {
        OfflineParentRepositoryImpl(get(), get())
    }
    single<OfflineChildRepository> {
        OfflineChildRepositoryImpl(get(), get())
    }
    single<OfflineSubChildRepository> {
        OfflineSubChildRepositoryImpl(get(), get())
    }
    single<OfflineRepository> {
        OfflineRepositoryImpl(get(), get(), get(), get(), get())
    }
    single<OfflinePushRepository> {
        OfflinePushRepositoryImpl(get(), get(), get(), get(), get())
    }
}
