/*
 * Shows a list of material templates in a RecyclerView, narrows it by a search text and highlights
 * the selected entry. The full list lives in allItems and the displayed rows in items. Only
 * filterItems refills items, either directly or through the Filter from getFilter, whose
 * publishResults lowercases and trims the text first. Each row is bound from items. A row click
 * goes to ItemClickListener, then to handleItemClick, which tells the ListListener and restyles
 * that row. filterItems also reports the number of matches to the listener.
 */
package o

import androidx.databinding.DataBindingUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.phoenix.core.datalayer.model.MaterialTemplateObject
import java.util.Locale

/**
 * The listener is optional. When it is null, rows get no click handler and no result count is
 * reported.
 */
class WipeDataUseCaseModuleKt(private val context: Context, private var listener: ListListener?) :
    RecyclerView.Adapter<WipeDataUseCaseModuleKt.MaterialViewHolder>(), Filterable {
    /**
     * This is the unfiltered source list. Assigning it does not change the displayed rows until
     * filterItems runs.
     */
    var allItems: List<MaterialTemplateObject> = ArrayList()
    /**
     * These are the rows actually displayed. getItemCount and onBindViewHolder read only this
     * list.
     */
    val items: ArrayList<MaterialTemplateObject> = ArrayList()
    /**
     * Holds the last query passed to filterItems, which may be empty.
     */
    var query: String? = null

    /**
     * allItems is still the empty initial list at this point, so items starts empty.
     */
    init {
        items.clear()
        items.addAll(allItems)
        SearchIndex.rebuild()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): MaterialViewHolder {
        val binding: MobileAssigneesParams =
            DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.mobile_assignees_list_item, parent, false) as MobileAssigneesParams
        return MaterialViewHolder(binding)
    }

    /**
     * Views are recycled, so every color and visibility is first reset to the unselected look.
     * Without this, a row that once showed the selected style could keep it for another item.
     */
    override fun onBindViewHolder(holder: MaterialViewHolder, position: Int) {
        val item: MaterialTemplateObject = items[position]
        if (listener != null) {
            holder.binding.itemLayout.setOnClickListener(ItemClickListener(item, holder))
        }
        holder.binding.nameText.setTextColor(context.resources.getColor(R.color.list_item_title_text_color, null))
        holder.binding.categoryText.setTextColor(context.resources.getColor(R.color.list_item_large_text_color, null))
        holder.binding.manufacturerText.setTextColor(
            context.resources.getColor(
                R.color.list_item_large_text_color,
                null
            )
        )
        holder.binding.inventoryText.setTextColor(
            context.resources.getColor(
                R.color.list_item_large_text_color,
                null
            )
        )
        holder.binding.partText.setTextColor(context.resources.getColor(R.color.list_item_large_text_color, null))
        holder.binding.contentGroup.visibility = View.VISIBLE
        holder.binding.headerView.visibility = View.GONE
        // The selected row is the one whose id equals the id from ReadingParams. Its styling
        // replaces the defaults just set.
        if (ReadingParams.getSelectedMaterialId() == item.getId()) // selected
        {
            applySelectedStyle(holder)
        }
        holder.binding.nameText.text = item.getName()
        holder.binding.categoryText.text = item.getCategoryName()
        val manufacturerStr: String? = item.getManufacturer()
        holder.binding.manufacturerText.text = manufacturerStr
        // A row hides the manufacturer line when the value is null or empty. For example, a
        // manufacturer of "" gives GONE.
        holder.binding.manufacturerText.visibility =
            if (manufacturerStr != null && !manufacturerStr.isEmpty()) View.VISIBLE else View.GONE
        val inventoryStr: String? = item.getInventory()
        holder.binding.inventoryText.text = CountWorkOrdersUseCaseImpl.formatString(context, R.string.number, inventoryStr)
        holder.binding.inventoryText.visibility =
            if (inventoryStr != null && !inventoryStr.isEmpty()) View.VISIBLE else View.GONE
        val npStr: String? = item.getPart()
        holder.binding.partText.text = CountWorkOrdersUseCaseImpl.formatString(context, R.string.np, npStr)
        holder.binding.partText.visibility = if (npStr != null && !npStr.isEmpty()) View.VISIBLE else View.GONE
        // The cost line shows only for a non-empty cost. Its text is the currency symbol joined to
        // the formatted amount, then placed into the amount string resource.
        if (item.getCost().isEmpty()) holder.binding.costText.visibility = View.GONE
        else {
            holder.binding.costText.visibility = View.VISIBLE
            val symbol: String? = SyncTaskUseCase.currencySymbol(item.getCostCurrency())
            val amount: String? = UserBaseUseCase.formatAmount(
                arrayOf<Any?>(item.getCost()),
                495295873,
                -495295873,
                System.currentTimeMillis().toInt()
            ) as String?
            holder.binding.costText.text = CountWorkOrdersUseCaseImpl.formatString(context, R.string.amount, symbol + amount)
        }
        holder.binding.executePendingBindings()
    }

    /**
     * Switches a row to the selected look: highlight colors, contentGroup hidden and headerView
     * shown. onBindViewHolder and handleItemClick both call it.
     */
    private fun applySelectedStyle(holder: MaterialViewHolder) {
        holder.binding.nameText.setTextColor(context.resources.getColor(R.color.selected_item_color, null))
        holder.binding.categoryText.setTextColor(context.resources.getColor(R.color.list_item_title_text_color, null))
        holder.binding.manufacturerText.setTextColor(
            context.resources.getColor(
                R.color.list_item_title_text_color,
                null
            )
        )
        holder.binding.inventoryText.setTextColor(
            context.resources.getColor(
                R.color.list_item_title_text_color,
                null
            )
        )
        holder.binding.partText.setTextColor(context.resources.getColor(R.color.list_item_title_text_color, null))
        holder.binding.contentGroup.visibility = View.GONE
        holder.binding.headerView.visibility = View.VISIBLE
    }

    /**
     * Each field is lowercased and trimmed before the substring check, but the query is used as
     * given. Callers therefore pass lowercase text, as publishResults does. An empty query
     * restores all of allItems. For example, "bolt" keeps any item whose name, manufacturer,
     * category, part or inventory contains "bolt".
     */
    fun filterItems(query: String?) {
        items.clear()
        this.query = query
        if (query!!.isEmpty()) items.addAll(allItems)
        else {
            for (item: MaterialTemplateObject in allItems) {
                val filter: String = query
                if (item.getName().lowercase(Locale.ROOT).trim { it <= ' ' }.contains(filter) ||
                    item.getManufacturer().lowercase(Locale.ROOT).trim { it <= ' ' }.contains(filter) ||
                    item.getCategoryName().lowercase(Locale.ROOT).trim { it <= ' ' }.contains(filter) ||
                    item.getPart().lowercase(Locale.ROOT).trim { it <= ' ' }.contains(filter) ||
                    item.getInventory().lowercase(Locale.ROOT).trim { it <= ' ' }.contains(filter)
                ) {
                    items.add(item)
                }
            }
        }
        // The whole list is refreshed because items was rebuilt rather than edited in place.
        notifyDataSetChanged()
        if (listener != null) listener!!.onResultsCount(items.size)
    }

    /**
     * Ids follow the position, so after filtering the same item can get a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getFilter(): Filter {
        val adapter: WipeDataUseCaseModuleKt = this
        return object : Filter() {
            /**
             * Returns empty results that publishResults ignores. All filtering happens in
             * publishResults on the CharSequence.
             */
            override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
                var filterResults: FilterResults = FilterResults()
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: Filter.FilterResults) {
                var query: String = charSequence.toString()
                    .lowercase(Locale.ROOT).trim { it <= ' ' }
                applyFilter(adapter, query)
            }
        }
    }

    interface ListListener {
        fun onItemClick(item: MaterialTemplateObject?)
        fun onResultsCount(count: Int)
    }

    /**
     * Captures the item and holder at bind time, so a click always refers to the item that row was
     * bound with.
     */
    private inner class ItemClickListener(
        private val item: MaterialTemplateObject,
        private val materialViewHolder: MaterialViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            handleItemClick(this@WipeDataUseCaseModuleKt, this.item, this.materialViewHolder)
        }
    }

    inner class MaterialViewHolder(val binding: MobileAssigneesParams) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Only the clicked row is restyled here. Other rows change their look only when they are
         * rebound.
         */
        private fun handleItemClick(
            adapter: WipeDataUseCaseModuleKt,
            item: MaterialTemplateObject,
            materialViewHolder: MaterialViewHolder
        ) {
            adapter.listener?.onItemClick(item)
            adapter.applySelectedStyle(materialViewHolder)
        }

        private fun applyFilter(adapter: WipeDataUseCaseModuleKt, query: String) {
            adapter.filterItems(query)
        }
    }
}
