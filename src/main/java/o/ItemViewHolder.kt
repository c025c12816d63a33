/*
 * RecyclerView holder keeping an ItemBinding, with binding.view as item view.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.view)
