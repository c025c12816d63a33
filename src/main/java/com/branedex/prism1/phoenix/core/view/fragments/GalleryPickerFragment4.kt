/*
 * Updates the picker screen whenever the set of selected images changes. An empty set gives the
 * title and action one fixed color and makes them unclickable, while a non-empty set makes them
 * clickable and puts its size in the title text. The set then goes to resultCallback as a list,
 * and the selection's visible and selected lists are rebuilt from the view model's images.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.view.View
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import java.util.TreeSet

internal class GalleryPickerFragment4(private val fragment: GalleryPickerFragment) :
    (TreeSet<ImageModel>) -> Unit {
      override fun invoke(it: TreeSet<ImageModel>) {
        // Reading resources fails when the fragment is not attached
        if (it.isEmpty()) {
          fragment.bindings.title.text = fragment.getString(2131952885)
          fragment.bindings.title.setTextColor(fragment.resources.let { -9210760 })
          fragment.bindings.title.isClickable = false
          fragment.bindings.action.isClickable = false
          fragment.bindings.action.setTextColor(
              fragment.resources.let { -9210760 }
          )
        } else {
          fragment.bindings.title.text = fragment.getString(2131952910, it.size)
          fragment.bindings.title.setTextColor(fragment.resources.let { -15568670 })
          fragment.bindings.title.isClickable = true
          fragment.bindings.action.isClickable = true
          fragment.bindings.action.setTextColor(
              fragment.resources.let { -15568670 }
          )
        }
        fragment.resultCallback?.onResult(it.toList())
        // The subtitle shows only on an exact match: with count 5, five chosen images show it and
        // four hide it.
        if (it.size == fragment.viewModel.count) {
          fragment.bindings.subtitle.text = fragment.getString(2131952537, fragment.viewModel.count)
          fragment.bindings.subtitle.visibility = View.VISIBLE
        } else {
          fragment.bindings.subtitle.visibility = View.GONE
        }
        // Update selection
        val module = fragment.selection
        val images = fragment.viewModel.images
        module.visible.clear()
        // Keep at most `limit` images
        images.forEach { image ->
          if (module.visible.size < module.limit) module.visible.add(image)
        }
        // Add visible items missing from the selection
        module.visible.forEach { image -> if (!module.selected.contains(image)) module.selected.add(image) }
        // Drop selected items that are no longer visible
        var ndx = 0
        // ndx moves on only when nothing is removed, since removeAt shifts the next item into that
        // slot; with selected [a, x, b] and visible [a, b], x is removed and b is then checked at
        // index 1.
        while (ndx < module.selected.size) {
          if (!module.visible.contains(module.selected[ndx])) {
            module.selected.removeAt(ndx)
          } else {
            ndx++
          }
        }
        module.adapter.refresh()
      }
    }
