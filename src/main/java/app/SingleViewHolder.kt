/*
 * Holder that wraps a given View as it is, with no binding logic.
 */
package app

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SingleViewHolder(private val view: View) : RecyclerView.ViewHolder(view)
