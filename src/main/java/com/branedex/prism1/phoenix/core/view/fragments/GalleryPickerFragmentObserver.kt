package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.FunctionAdapter
import o.selfOrThrowIfLocked
import o.setHref

internal class GalleryPickerFragmentObserver(private val function: (Any?) -> Unit) :
    setHref<Any?>, FunctionAdapter {
  override fun write(value: Any?) {
    function(value)
  }

  /**
   * The cast fails unless function is also a selfOrThrowIfLocked.
   */
  override fun getFunctionDelegate(): selfOrThrowIfLocked<*> = function as selfOrThrowIfLocked<*>

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  /**
   * Two observers wrapping the same function are equal and share a hash code.
   */
  override fun equals(other: Any?): Boolean =
      other is setHref<*> && other is FunctionAdapter &&
          getFunctionDelegate() == other.getFunctionDelegate()
}
