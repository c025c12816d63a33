/*
 * Makes the filler view as tall as the container minus the header, sharing the last applied height
 * through an IntRef across calls.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.constraintlayout.widget.ConstraintLayout
import common.PmTaskDetailBinding
import kotlin.jvm.internal.Ref

internal class PmTaskDetailFragmentHeightAdjuster(
    private val like: PmTaskDetailBinding,
    private val lastHeight: Ref.IntRef
) : () -> Unit {
  override fun invoke(): Unit {
    adjustHeight()
  }

  fun adjustHeight(): Unit {
    val lHeight = like.container.height - like.header.height
    // For example, a container of 800 and a header of 300 give 500; a zero or negative gap leaves
    // the filler untouched.
    if (lHeight > 0) {
      // Equal heights are skipped, because reassigning layout params requests another layout pass.
      if (lastHeight.element != lHeight) {
        val layoutParams = like.filler.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = lHeight
        like.filler.layoutParams = layoutParams
        lastHeight.element = lHeight
      }
    }
  }
}
