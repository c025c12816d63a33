/*
 * Holds one BaseFragment and hands back that same instance each time it is invoked.
 */
package com.branedex.prism1.phoenix.core.view.fragments

class PmTaskDetailFragmentCompanionSupplier(
    private val remoteCompanion: BaseFragment
) : () -> BaseFragment {
  override fun invoke(): BaseFragment = provide()

  fun provide(): BaseFragment = remoteCompanion
}
