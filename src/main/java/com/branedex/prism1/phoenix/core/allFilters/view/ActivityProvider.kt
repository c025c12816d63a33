/*
 * Looks up the fragment's host activity again on each call, so this provider can be built before
 * the fragment attaches.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider : (() -> FragmentActivity) {
  private val fragment: Fragment
  constructor(fragment: Fragment) {
    this.fragment = fragment
  }
  override fun invoke(): FragmentActivity {
    // Throws if the fragment is not attached to an activity when invoked.
    return fragment.requireActivity()
  }
}
