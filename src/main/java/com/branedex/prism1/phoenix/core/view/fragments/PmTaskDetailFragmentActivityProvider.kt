/*
 * Lazily supplies the fragment's host activity as a BaseActivity each time it is invoked.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity

class PmTaskDetailFragmentActivityProvider(private val companion: BaseFragment) :
    () -> BaseActivity {
  override fun invoke(): BaseActivity = activity()

  /**
   * Throws if the fragment is detached or its activity is not a BaseActivity.
   */
  fun activity(): BaseActivity = companion.requireActivity() as BaseActivity
}
