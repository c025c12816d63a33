package common

/**
 * A flag as a view visibility: true is VISIBLE; false is GONE, or INVISIBLE when [gone] is false
 * (NteFragment keeps the NTE row's space while its progress shows).
 */
fun Boolean.toVisibility(gone: Boolean = true): Int = VisibilityUtils.visibilityOf(this, gone)
