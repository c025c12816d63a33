/*
 * Wraps one fixed BaseFragment as a () -> BaseFragment and returns that same instance on every
 * call.
 */
package com.branedex.prism1.phoenix.core.view.fragments

class PmTaskDetailFragmentCompanionProvider(private val companion: BaseFragment) :
    () -> BaseFragment {
  override fun invoke(): BaseFragment = provide()

  fun provide(): BaseFragment = companion
}
