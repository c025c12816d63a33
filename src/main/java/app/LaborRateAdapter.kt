/*
 * Shows labor rates in a RecyclerView list, narrowed by a name filter, with the rate whose id
 * equals query highlighted. Callers fill allRates and then call filter, either directly or through
 * getFilter, to rebuild filteredRates. That list drives every count and bind, so it stays empty
 * until filter first runs. Each bind resets the row's style and highlights the matching row. When
 * a listener is given, a click highlights the row and reports its rate.
 */
package app

import androidx.databinding.DataBindingUtil

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.LaborRate
import java.util.Locale

class LaborRateAdapter(
    private val currentUser: CurrentUser?,
    private val context: Context,
    private val listener: RateSelectListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    interface RateSelectListener {
        fun onRateSelected(laborRate: LaborRate)
    }

    // id of the selected rate, highlighted when bound
    var query: String? = null
    /**
     * Full source list; assigning it does not refresh the view, so filter must run afterwards for
     * the change to show.
     */
    var allRates: List<LaborRate> = ArrayList()
    /**
     * Visible subset, rebuilt in place by filter and indexed by adapter position in
     * onBindViewHolder.
     */
    val filteredRates = mutableListOf<LaborRate>()
    /**
     * Last text given to filter, stored as received; empty until the first call.
     */
    var lastFilter = ""

    init { NotifyHelper.refresh() }

    fun filter(text: String) {
        filteredRates.clear()
        lastFilter = text
        if (text.isEmpty()) {
            filteredRates.addAll(allRates)
        } else {
            val filterable = TextNormalizer.normalize(text)
            allRates.forEach { rate ->
                val name = rate.name?.trim()?.lowercase(Locale.ROOT)
                if (name?.contains(filterable) == true) {
                    filteredRates.add(rate)
                }
            }
        }
        notifyDataSetChanged()
    }

    private fun highlight(holder: LaborRateHolder) {
        holder.binding.row.setBackgroundColor(context.resources.getColor(R.color.brightLightBlueLightestTransparent, null))
        holder.binding.name.setTextColor(context.resources.getColor(R.color.darkBrightBlue, null))
        holder.binding.name.setTypeface(null, Typeface.BOLD)
        holder.binding.check.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_labor_rate, parent, false)
        return LaborRateHolder(binding as ItemLaborRateBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rateHolder = holder as LaborRateHolder
        val laborRate = filteredRates[position]
        if (listener != null) {
            rateHolder.binding.row.setOnClickListener { highlight(rateHolder); listener.onRateSelected(laborRate) }
        }
        // A recycled holder may still carry another row's highlight, so the default style is
        // restored before the selection check.
        rateHolder.binding.row.setBackgroundResource(R.drawable.white_opaque_rounded_rectangle)
        rateHolder.binding.name.setTextColor(context.resources.getColor(R.color.darkestGrey, null))
        rateHolder.binding.name.setTypeface(null, Typeface.NORMAL)
        rateHolder.binding.check.visibility = View.GONE
        if (query != null && query!! == laborRate.id) {
            highlight(rateHolder)
        }
        rateHolder.binding.name.text = LaborRateFormatter.formatName(currentUser, laborRate)
        rateHolder.binding.executePendingBindings()
    }

    override fun getItemCount() = filteredRates.size
    override fun getItemId(position: Int) = position.toLong()

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * No work is done on the background thread; publishResults, which Filter runs on the
             * main thread, trims the text and rebuilds the list there.
             */
            override fun performFiltering(text: CharSequence) = FilterResults()
            override fun publishResults(text: CharSequence, results: FilterResults) { this@LaborRateAdapter.filter(text.toString().trim()) }
        }
    }

    inner class LaborRateHolder(val binding: ItemLaborRateBinding) : RecyclerView.ViewHolder(binding.root)
}
