package com.branedex.prism1.phoenix.core.view.fragments

import o.FormEntityCompanion

/**
 * Returns the instance given at construction, unchanged, on every call.
 */
class GalleryPickerFragment2(private val fragment: FormEntityCompanion) : () -> FormEntityCompanion {
  override fun invoke(): FormEntityCompanion = fragment
}
