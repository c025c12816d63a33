/*
 * Hands back the same wrapped fragment every time it is invoked.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment

class GalleryPickerFragment2(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
