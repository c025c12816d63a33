/*
 * A shared () -> Unit whose invocation does nothing, for callers that require an action.
 */
package com.branedex.prism1.phoenix.core.view.fragments

internal object PmTaskDetailFragmentNoopAction : () -> Unit {
  override fun invoke(): Unit {
    doNothing()
  }

  fun doNothing(): Unit {
  }
}
