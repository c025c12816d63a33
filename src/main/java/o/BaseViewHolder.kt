/*
 * Abstract RecyclerView.ViewHolder base that adds nothing beyond holding the given view.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
