package common

import android.view.View

/**
 * A flag as a view visibility: true is VISIBLE; false is GONE, or INVISIBLE when [gone] is false
 * (NteFragment keeps the NTE row's space while its progress shows).
 */
fun Boolean.toVisibility(gone: Boolean = true): Int = when {
    this -> View.VISIBLE
    gone -> View.GONE
    else -> View.INVISIBLE
}
