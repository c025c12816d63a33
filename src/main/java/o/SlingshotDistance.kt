/*
 * Defines a spring spec with stiffness 400 for IntOffset animations, settling within IntOffset's
 * visibility threshold, plus a callback that ignores its IssueType.
 */
package o
import com.branedex.kmm.core.interfaces.data.IssueType

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.IntOffset

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

val distanceSpec: AnimationSpec<IntOffset> =
  spring(
    stiffness = 400f,
    visibilityThreshold = IntOffset.VisibilityThreshold
  )

val distanceCallback: (IssueType) -> Unit = {}
