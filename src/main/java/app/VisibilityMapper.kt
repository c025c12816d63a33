package app

import common.VisibilityUtils

/** A flag as a view visibility: VISIBLE or GONE. */
object VisibilityMapper {
    fun toVisibility(visible: Boolean): Int = VisibilityUtils.visibilityOf(visible, true)
}
