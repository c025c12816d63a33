package com.branedex.prism1.phoenix.core.view.fragments

import common.BaseActivity
import common.BaseFragment

class PmTaskDetailFragmentActivityProvider(private val companion: BaseFragment) :
    () -> BaseActivity {
  override fun invoke(): BaseActivity = activity()

  /**
   * requireActivity throws IllegalStateException when the fragment is not attached.
   */
  fun activity(): BaseActivity = companion.requireActivity()
}
