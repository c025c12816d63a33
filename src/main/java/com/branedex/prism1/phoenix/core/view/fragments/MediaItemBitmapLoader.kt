/*
 * Reacts to media load states on the work order detail screen: a loading state shows the binding's
 * progress view, and a failed or loaded state hides it. A loaded state also passes its bitmap,
 * when not null, to the fragment for display. Each branch fetches the binding again through the
 * fragment's dispatch call.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Bitmap
import o.MediaLoadState
import o.WorkOrderDetailBinding

/**
 * Updates the progress view and shows the loaded bitmap when [MediaLoadState] changes.
 */
internal class MediaItemBitmapLoader(
    private val fragment: WorkOrderDetailFragment,
) {
    fun load(item: MediaLoadState) {
        // States other than these three fall through and change nothing.
        when (item) {
            is MediaLoadState.Loading -> {
                val progressView = (WorkOrderDetailFragment.dispatch(arrayOf<Any>(fragment), 1421065825, -1421065808, System.currentTimeMillis().toInt()) as WorkOrderDetailBinding).progressView
                progressView.show(0)
            }

            is MediaLoadState.Failed    -> {
                val progressView = (WorkOrderDetailFragment.dispatch(arrayOf<Any>(fragment), 1421065825, -1421065808, System.currentTimeMillis().toInt()) as WorkOrderDetailBinding).progressView
                progressView.hide(0)
            }

            is MediaLoadState.Loaded    -> {
                val progressView = (WorkOrderDetailFragment.dispatch(arrayOf<Any>(fragment), 1421065825, -1421065808, System.currentTimeMillis().toInt()) as WorkOrderDetailBinding).progressView
                progressView.hide(0)
                (item.bitmap as Bitmap?)?.let {
                    // A null bitmap still hides the progress view but shows nothing.
                    WorkOrderDetailFragment.showBitmap(fragment, it)
                }
            }
        }
    }
}
