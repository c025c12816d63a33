package com.branedex.prism1.phoenix.core.view.fragments
import androidx.paging.PagingConfig

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager

import androidx.lifecycle.Lifecycle

import o.GetMessageDetailUseCase
import o.`GetMessageDetailUseCase$1`
import o.arrayComprehension
import o.breakStatement
import o.getEquipmentId
import o.orExpr
import o.setFollowUpQuestionList
import o.visitNew

internal suspend fun GalleryPickerFragment.collectGalleryMedia() {
    // The result must be a GetMessageDetailUseCase and is also cast to
    // ViewModel below; either cast failing throws
    // ClassCastException.
    val viewModel = GalleryPickerFragment.dispatch(arrayOf<Any?>(this), -144062375, 144062377,
            System.currentTimeMillis().toInt()) as GetMessageDetailUseCase
    val config = PagingConfig(pageSize = 50, initialLoadSize = 1)
    // Paged source of the view model, cached in the view model's scope
    val pagedFlow = setFollowUpQuestionList.read(
            Pager(config, pagingSourceFactory = `GetMessageDetailUseCase$1`(viewModel)).flow,
            (viewModel as ViewModel).viewModelScope)
    // The paged flow is bound to the fragment's lifecycle, with STARTED as the state passed in.
    val startedFlow = getEquipmentId.RemoteActionCompatParcelizer(pagedFlow, lifecycle,
            Lifecycle.State.STARTED)
    // Each item goes through the collectGalleryMedia$5 block, which holds this fragment.
    arrayComprehension.write(breakStatement.read(startedFlow, `GalleryPickerFragment$collectGalleryMedia$5`(this, null)),
            0, visitNew.SUSPEND)
            .collect(orExpr.INSTANCE)
}
