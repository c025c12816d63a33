/*
 * Lists material categories in a RecyclerView, filtering them by lowercase name substring and
 * highlighting the category whose id equals query. filter copies matching entries from categories
 * into filteredCategories, and that list drives item count and binding. getFilter routes Filter
 * input through the same method after lowercasing and trimming it. Each bind restores the default
 * row style before any highlighting. When a listener is present, a click highlights the row and
 * passes its category on.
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
import com.branedex.prism1.phoenix.core.datalayer.model.MaterialCategoryObject
import java.util.Locale

class MaterialCategoryAdapter(
    private val context: Context,
    private var listener: CategorySelectListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    interface CategorySelectListener {
        fun onCategorySelected(category: MaterialCategoryObject)
    }

    val filteredCategories = ArrayList<MaterialCategoryObject>()
    var categories: List<MaterialCategoryObject> = ArrayList()
    /**
     * At construction categories is still the empty default, so this leaves filteredCategories
     * empty until filter is called.
     */
    init {
        filteredCategories.clear()
        filteredCategories.addAll(categories)
        notifyDataSetChanged()
    }

    // id of the selected category, highlighted when bound
    var query: String? = null
    /**
     * Last text passed to filter, stored exactly as given.
     */
    var text: String? = null

    private fun highlight(holder: CategoryHolder) {
        holder.binding.row.setBackgroundColor(context.resources.getColor(R.color.brightLightBlueLightestTransparent, null))
        holder.binding.name.setTextColor(context.resources.getColor(R.color.darkBrightBlue, null))
        holder.binding.name.setTypeface(null, Typeface.BOLD)
        holder.binding.check.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_category, parent, false)
        return CategoryHolder(binding as ItemCategoryBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val categoryHolder = holder as CategoryHolder
        val category = filteredCategories[position]
        if (listener != null) {
            // The listener field is read when the click happens, not when the row is bound.
            categoryHolder.binding.row.setOnClickListener { highlight(categoryHolder); listener!!.onCategorySelected(category) }
        }
        // Defaults are reapplied because a recycled holder may keep another row's highlight.
        categoryHolder.binding.row.setBackgroundResource(R.drawable.white_opaque_rounded_rectangle)
        categoryHolder.binding.name.setTextColor(context.resources.getColor(R.color.darkestGrey, null))
        categoryHolder.binding.name.setTypeface(null, Typeface.NORMAL)
        categoryHolder.binding.check.visibility = View.GONE
        if (query == category.id) {
            highlight(categoryHolder)
        }
        categoryHolder.binding.name.text = category.name
        categoryHolder.binding.executePendingBindings()
    }

    fun filter(text: String?) {
        filteredCategories.clear()
        this.text = text
        // A null text throws here; an empty text restores the full category list.
        if (text!!.isEmpty()) {
            filteredCategories.addAll(categories)
        } else {
            // Unlike the name, the text is not lowercased here, so direct callers must pass
            // lowercase text: "Paint" does not match a name "Paint Coats", which becomes "paint
            // coats".
            val filterable = text
            categories.forEach { category ->
                val categoryName = category.name.lowercase(Locale.ROOT).trim()
                if (categoryName.contains(filterable)) {
                    filteredCategories.add(category)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = filteredCategories.size
    override fun getItemId(position: Int) = position.toLong()

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(text: CharSequence) = FilterResults()
            /**
             * Filter input reaches filter lowercased and trimmed, on the main thread where
             * publishResults runs.
             */
            override fun publishResults(text: CharSequence, results: FilterResults) { this@MaterialCategoryAdapter.filter(text.toString().lowercase(Locale.ROOT).trim()) }
        }
    }

    inner class CategoryHolder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
