/*
 * An open base class that holds one view, kept private to this class.
 */
package app

import android.view.View

internal open class ViewContainer(private val view: View)
