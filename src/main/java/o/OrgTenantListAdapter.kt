/*
 * Shows a selectable list of NamedItem rows in a RecyclerView, narrowed by a case-insensitive
 * substring match on item names. allModules is the full source list and filteredModules holds the
 * rows on screen. applyFilter rebuilds filteredModules from allModules and refreshes the view, and
 * getFilter sends Filter calls into applyFilter. Tapping a row toggles one selectedId shared by
 * all rows and tells the listener. Every row is then rebound, so each row's look follows whether
 * its id matches selectedId.
 */
package o

import androidx.databinding.DataBindingUtil

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class OrgTenantListAdapter(
    private val context: Context,
    private val listener: OnModuleSelectedListener?,
    var allModules: List<NamedItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Rows currently shown, kept in allModules order; getItemCount and the position in
     * onBindViewHolder both index into this list.
     */
    val filteredModules: MutableList<NamedItem> = ArrayList()
    /**
     * Id of the highlighted item, or null when nothing is selected; every row whose id equals it
     * is drawn in the selected style.
     */
    private var selectedId: String? = null
    /**
     * Last string passed to applyFilter, stored as given before any trimming or lowercasing.
     */
    var query = ""

    init {
        filteredModules.clear()
        filteredModules.addAll(allModules)
        notifyDataSetChanged()
    }

    class ModuleViewHolder(val binding: ItemOrgModuleBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemOrgModuleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_org_module,
            parent, false)
        return ModuleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ModuleViewHolder
        val moduleObject = filteredModules[position]
        if (listener != null) {
            // Rows get a click handler only when a listener was given, so without a listener a tap
            // cannot change the selection.
            viewHolder.binding.container.setOnClickListener(
                selectModule(
                    this@OrgTenantListAdapter,
                    moduleObject,
                    viewHolder
                )
            )
        }
        // The default style is applied first because holders are reused; without this reset, a
        // recycled row could keep the highlight of the item it showed before.
        bindDefault(viewHolder)
        // A null or empty selectedId never highlights, so an item whose id is empty is never drawn
        // as selected.
        if (!TextUtils.isEmpty(selectedId) && selectedId == moduleObject.id) {
            bindSelected(viewHolder)
        }
        viewHolder.binding.nameText.text = moduleObject.name
        viewHolder.binding.executePendingBindings()
    }

    private fun bindDefault(holder: ModuleViewHolder) {
        holder.binding.container.setBackgroundResource(R.drawable.lightrepublic_bg_bottom_border)
        holder.binding.nameText.setTextColor(
            context.resources.getColor(R.color.new_lightrepublicColorTextPrimary, null)
        )
        holder.binding.nameText.setTypeface(null, Typeface.NORMAL)
        holder.binding.checkIcon.visibility = View.GONE
        holder.binding.selectedIcon.visibility = View.GONE
    }

    private fun bindSelected(holder: ModuleViewHolder) {
        holder.binding.container.setBackgroundColor(
            context.resources.getColor(R.color.lightrepublicColorPrimary, null)
        )
        holder.binding.nameText.setTextColor(
            context.resources.getColor(R.color.lightrepublicColorTextWhite, null)
        )
        holder.binding.nameText.setTypeface(null, Typeface.BOLD)
        holder.binding.checkIcon.visibility = View.VISIBLE
        holder.binding.selectedIcon.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        return filteredModules.size
    }

    fun applyFilter(query: String) {
        filteredModules.clear()
        this.query = query
        // An empty query keeps every item, including items whose name is null.
        if (query.isEmpty()) {
            filteredModules.addAll(allModules)
        } else {
            // Both the query and each name are trimmed of spaces and control characters and
            // lowercased. A query " Ab " becomes "ab" and matches the name "  Cab Co" (compared as
            // "cab co"); items with a null name are skipped.
            val pattern = query.lowercase().trim { it <= ' ' }
            for (item in allModules) {
                val name: String = item.name ?: continue
                val text = name.trim { it <= ' ' }.lowercase(Locale.ROOT)
                if (text.contains(pattern)) {
                    filteredModules.add(item)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * No work is done here; the filtering runs in publishResults, which Filter calls on
             * the UI thread.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                return FilterResults()
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                applyFilter(constraint.toString())
            }
        }
    }

    /**
     * The id is the row's position in filteredModules, so the same item can get a different id
     * after the filter changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnModuleSelectedListener {
        fun onModuleSelected(tenant: NamedItem?)
    }

    companion object {
        /**
         * The listener is called before the row is restyled. It receives null when the tapped
         * item's id equals selectedId. This handler stores the new selectedId and refreshes the rows.
         */
        private fun selectModule(
            orgTenantListAdapter: OrgTenantListAdapter,
            moduleItem: NamedItem,
            holder: ModuleViewHolder
        ): View.OnClickListener {
            return View.OnClickListener {
                // selectedId is read when the tap happens, not when the row was bound, so the
                // comparison reflects the latest selection.
                val wasSelected = moduleItem.id == orgTenantListAdapter.selectedId
                orgTenantListAdapter.listener?.onModuleSelected(
                    if (wasSelected) null else moduleItem
                )
                if (wasSelected) {
                    orgTenantListAdapter.selectedId = null
                    orgTenantListAdapter.bindDefault(holder)
                } else {
                    orgTenantListAdapter.selectedId = moduleItem.id
                    orgTenantListAdapter.bindSelected(holder)
                }
                // The tapped row was already restyled above; rebinding every row here also removes
                // the highlight from the previously selected row.
                orgTenantListAdapter.notifyDataSetChanged()
            }
        }
    }
}
