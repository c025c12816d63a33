/*
 * Shows regions through ListAdapter: the caller supplies data with submitList, and DiffUtil,
 * driven by RegionDiff, works out which rows changed. Each RegionHolder restores the plain style
 * on bind and highlights the row whose region id equals selectedId. A tap highlights that row and
 * forwards the region to RegionListener.
 */
package o

import androidx.recyclerview.widget.ListAdapter

import androidx.recyclerview.widget.DiffUtil

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.phoenix.core.datalayer.model.RegionObject

class RegionAdapter(private val listener: RegionListener) :
    ListAdapter<RegionObject, RecyclerView.ViewHolder>(RegionDiff()) {
    /**
     * Setting this does not redraw rows. Rows pick up the new value only when they are bound
     * again.
     */
    var selectedId: String? = null
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RegionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RegionHolder(binding)
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val h = vh as RegionHolder
        val region: RegionObject = currentList[position]
        h.bind(region, listener, selectedId)
    }

    class RegionDiff : DiffUtil.ItemCallback<RegionObject>() {
        override fun areContentsTheSame(old: RegionObject, new: RegionObject): Boolean {
            return old == new
        }

        /**
         * Identity is full equality as well, so a region whose fields change counts as a different
         * item. It is shown as a removal plus an insertion, not as an in-place update.
         */
        override fun areItemsTheSame(old: RegionObject, new: RegionObject): Boolean {
            return old == new
        }
    }

    class RegionHolder(private val binding: RegionRowBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        val context: Context

        init {
            // The context is cached once per holder for the colour lookups in bind and highlight.
            context = binding.getRoot().getContext()
        }

        fun bind(region: RegionObject, listener: RegionListener?, selectedId: String?) {
            binding.name.setText(region.name)
            binding.row.setOnClickListener(View.OnClickListener { v: View? ->
                onItemClick(this, listener, region)
            })
            // Holders are reused, so the plain style is reset on each bind before the selected row
            // is highlighted.
            binding.row.setBackgroundResource(R.drawable.row_on_click_background_grey)
            binding.name.setTypeface(null, Typeface.NORMAL)
            binding.indicator.setVisibility(View.GONE)
            binding.name.setTextColor(context.getResources().getColor(R.color.printerText, null))
            if (selectedId != null && (selectedId == region.id)) {
                highlight(binding)
            }
        }

        private fun highlight(binding: RegionRowBinding) {
            binding.row.setBackgroundColor(context.getResources().getColor(R.color.regionRowHighlighted, null))
            binding.name.setTextColor(context.getResources().getColor(R.color.regionRowHighlightedText, null))
            binding.name.setTypeface(null, Typeface.BOLD)
            binding.indicator.setVisibility(View.VISIBLE)
        }

        companion object {
            /**
             * The row is highlighted even when there is no listener. selectedId is not updated
             * here, so the highlight lasts only until the row is rebound.
             */
            fun onItemClick(holder: RegionHolder, listener: RegionListener?, region: RegionObject) {
                holder.highlight(holder.binding)
                if (listener != null) {
                    listener.onRegionClick(region)
                }
            }
        }
    }

    interface RegionListener {
        fun onRegionClick(region: RegionObject?)
    }
}
