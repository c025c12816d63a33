/*
 * Reacts to a photo-access state. Partial or denied access shows the banner, and any granted
 * access loads images. A denial shows the permission rationale only when deniedCount is exactly 1.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.view.View
import o.PhotoAccess

internal class GalleryPickerFragment3(private val fragment: GalleryPickerFragment) :
    (PhotoAccess) -> Unit {
  override fun invoke(access: PhotoAccess) {
    if (access in listOf(PhotoAccess.PARTIAL_ACCESS, PhotoAccess.DENIED)) {
      fragment.bindings.banner.visibility = View.VISIBLE
    } else {
      fragment.bindings.banner.visibility = View.GONE
    }
    if (access in listOf(PhotoAccess.FULL_ACCESS, PhotoAccess.PARTIAL_ACCESS)) fragment.loadImages()
    if (access == PhotoAccess.DENIED && fragment.deniedCount == 1) fragment.showPermissionRationale()
  }
}
