/*
 * Shows ChargeCode rows in a RecyclerView, styles the row whose id equals selectedId as selected,
 * and reports taps to onClick. submitList replaces all items and redraws every row. Stable ids
 * come from each code's id hash. Each bind first resets the row to its normal look and only then
 * applies the highlight, so a recycled holder does not keep the previous row's styling.
 */
package o

import androidx.databinding.DataBindingUtil

import androidx.databinding.ViewDataBinding
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.prism1.R

class MobileAssigneesUseCaseModuleKtmobileAssigneesUseCaseModule1(
    private val onClick: (ChargeCode) -> Unit
) : RecyclerView.Adapter<MobileAssigneesUseCaseModuleKtmobileAssigneesUseCaseModule1.ViewHolder>() {

    var selectedId: String? = null

    val items: MutableList<ChargeCode> = ArrayList()

    init {
        setHasStableIds(true)
    }

    /** Shows [codes] in place of the rows shown so far. */
    fun submitList(codes: List<ChargeCode>) {
        items.clear()
        items.addAll(codes)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        val id = items[position].id
        // A null id gives 0, so every code without an id shares one stable id.
        return if (id != null) id.hashCode().toLong() else 0L
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        fun highlight(holder: ViewHolder) {
            holder.binding.container.setBackgroundColor(holder.itemView.context.getColor(R.color.home_select_all_background_selected))
            holder.binding.title.setTextColor(holder.itemView.context.getColor(R.color.home_select_all_text_selected))
            holder.binding.title.setTypeface(null, Typeface.BOLD)
            holder.binding.selectedIndicator.setVisibility(View.VISIBLE)
        }

        val chargeCode = items[position]
        // A tap restyles only this holder and does not change selectedId or clear other rows. The
        // highlight survives a rebind only if the caller updates selectedId.
        holder.binding.container.setOnClickListener {
            highlight(holder)
            onClick(chargeCode)
        }
        holder.binding.container.setBackgroundResource(R.drawable.home_select_all_background)
        holder.binding.title.setTextColor(holder.itemView.context.getColor(R.color.home_select_all_text_normal))
        holder.binding.title.setTypeface(null, Typeface.NORMAL)
        holder.binding.selectedIndicator.setVisibility(View.GONE)
        // A null or empty selectedId highlights nothing, even a code whose id is empty.
        if (!selectedId.isNullOrEmpty() && selectedId == chargeCode.id) {
            highlight(holder)
        }
        holder.binding.title.setText(chargeCode.incomeCode)
        // Applies pending binding changes at once, so the row shows the new text and styling
        // before it is drawn.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(parent.context), 2131558476, parent, false)
        // The inflated layout's binding must be this generated type, or the cast throws
        // ClassCastException.
        return ViewHolder(binding as WorkflowEntityCompanionio_realm_kotlin_fields9)
    }

    class ViewHolder(val binding: WorkflowEntityCompanionio_realm_kotlin_fields9) : RecyclerView.ViewHolder(binding.root)
}
