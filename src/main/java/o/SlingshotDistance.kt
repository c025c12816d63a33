package o

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

/**
 * The spring settles once within the given visibility threshold.
 */
val distanceSpec: AnimationSpec<BuildingTagEntityCompanionio_realm_kotlin_fields4> =
  spring(
    stiffness = 400f,
    visibilityThreshold = BuildingTagEntityCompanionio_realm_kotlin_fields4.write()
  )

/**
 * No-op default.
 */
val distanceCallback: (IssueType) -> Unit = {}
