/*
 * Inflates a layout using the parent's layout params without attaching the view to it.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewInflater {

    fun inflateView(viewGroup: ViewGroup, layoutRes: Int): View {
        val inflater = LayoutInflater.from(viewGroup.context)
        return inflater.inflate(layoutRes, viewGroup, false)
    }
}
