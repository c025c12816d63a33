package o

import androidx.databinding.DataBindingUtil

import android.view.View

/**
 * View holder for an item [View] and its binding.
 *
 * @constructor Creates a view holder from the given [View].
 * @property view The [View] containing the view binding.
 */
class ItemViewHolder(
    val view: View
) : BaseItemViewHolder(view) {

    /**
     * The binding for this view holder.
     */
    val binding = DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(view) as ItemBinding

    companion object
}
