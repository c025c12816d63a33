package com.branedex.prism1.phoenix.core.view.fragments

import androidx.lifecycle.Lifecycle

import o.GetMessageDetailUseCase
import o.`GetMessageDetailUseCase$1`
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.InspectionEntityCompanionio_realm_kotlin_fields12
import o.IssueTypeCategoryEntityCompanion
import o.IssueTypeCategoryEntityCompanionio_realm_kotlin_fields1
import o.arrayComprehension
import o.breakStatement
import o.getEquipmentId
import o.orExpr
import o.setFollowUpQuestionList
import o.visitNew

internal suspend fun GalleryPickerFragment.collectGalleryMedia() {
    // The result must be a GetMessageDetailUseCase and is also cast to
    // InspectionEntityCompanionio_realm_kotlin_fields1 below; either cast failing throws
    // ClassCastException.
    val viewModel = GalleryPickerFragment.dispatch(arrayOf<Any?>(this), -144062375, 144062377,
            System.currentTimeMillis().toInt()) as GetMessageDetailUseCase
    val config = IssueTypeCategoryEntityCompanion(50, 0, false, 1, 0, 0, 54, null)
    // Paged source of the view model, cached in the view model's scope
    val pagedFlow = setFollowUpQuestionList.read(
            IssueTypeCategoryEntityCompanionio_realm_kotlin_fields1(config, null, `GetMessageDetailUseCase$1`(viewModel), 2, null).write(),
            InspectionEntityCompanionio_realm_kotlin_fields12.RemoteActionCompatParcelizer(viewModel as InspectionEntityCompanionio_realm_kotlin_fields1))
    // The paged flow is bound to the fragment's lifecycle, with STARTED as the state passed in.
    val startedFlow = getEquipmentId.RemoteActionCompatParcelizer(pagedFlow, lifecycle,
            Lifecycle.State.STARTED)
    // Each item goes through the collectGalleryMedia$5 block, which holds this fragment.
    arrayComprehension.write(breakStatement.read(startedFlow, `GalleryPickerFragment$collectGalleryMedia$5`(this, null)),
            0, visitNew.SUSPEND)
            .collect(orExpr.INSTANCE)
}
