/*
 * RecyclerView holder that keeps a layout binding and uses its root as the item view.
 */
package app

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<BindingType : LayoutBinding>(val binding: BindingType) :
    RecyclerView.ViewHolder(binding.root)
