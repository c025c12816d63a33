/*
 * Passes each received image set straight to the fragment view model's setSelected, with no
 * filtering or reordering of its own.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel

internal class GalleryPickerFragment5(private val fragment: GalleryPickerFragment) :
    (Set<ImageModel>) -> Unit {
      override fun invoke(images: Set<ImageModel>) {
        fragment.viewModel.setSelected(images)
      }
    }
