package o

import androidx.recyclerview.widget.RecyclerView

/**
 * View holder for a building tag row
 */
class TagViewHolder(
  val binding: TagItemBinding
) : RecyclerView.ViewHolder(binding.root)
