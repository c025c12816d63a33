/*
 * Shows OrgTenant rows in a RecyclerView with a case-insensitive name filter and single-row
 * selection. allTenants starts empty, and filteredTenants stays empty until applyFilter is called.
 * A caller therefore sets allTenants and then calls applyFilter, where an empty query shows
 * everything. Tapping a row compares its id with selectedId, restyles the row, updates selectedId
 * and reports the result to the listener. onBindViewHolder draws each row's style from selectedId.
 */
package o

import androidx.databinding.DataBindingUtil

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.OrgTenant

class OrgTenantSearchAdapter(
    private val context: Context,
    private var listener: OnTenantSelectedListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Null before any tap; set to an empty string after a deselect.
     */
    var selectedId: String? = null
    /**
     * Holds the trimmed constraint when set through publishResults, or the string exactly as
     * passed when applyFilter is called directly.
     */
    var query: String? = null
    var allTenants: List<OrgTenant> = ArrayList()
    val filteredTenants: MutableList<OrgTenant> = ArrayList()

    init {
        filteredTenants.clear()
        notifyDataSetChanged()
    }

    inner class TenantViewHolder(val binding: ItemOrgTenantSearchBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemOrgTenantSearchBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_org_tenant_search,
            parent, false)
        return TenantViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TenantViewHolder
        val tenantObject = filteredTenants[position]
        // The handler captures this bind's tenant and holder, while selectedId is read at tap
        // time.
        viewHolder.binding.container.setOnClickListener {
            Log.log("onCompanySelected_companyObject.id=${tenantObject.id}")
            Log.log("onCompanySelected_selectedCompanyId=$selectedId")
            // Deselecting restyles only the tapped row, without notifyDataSetChanged, and the
            // listener receives null together with the empty selectedId.
            if (tenantObject.id == selectedId) {
                bindDefault(viewHolder)
                selectedId = ""
                listener?.onTenantSelected(null, selectedId)
            } else {
                bindSelected(viewHolder)
                selectedId = tenantObject.id
                // Rebinding all rows clears the highlight from the previously selected row. The
                // listener is called after this, with selectedId already updated.
                notifyDataSetChanged()
                listener?.onTenantSelected(tenantObject, selectedId)
            }
        }
        // Every bind applies exactly one of the two styles, so a reused holder never keeps the
        // look of its previous tenant.
        if (tenantObject.id == selectedId) {
            bindSelected(viewHolder)
        } else {
            bindDefault(viewHolder)
        }
        viewHolder.binding.nameText.text = tenantObject.name
        viewHolder.binding.executePendingBindings()
    }

    private fun bindDefault(holder: TenantViewHolder) {
        holder.binding.container.setBackgroundResource(R.drawable.lightrepublic_bg_bottom_border)
        holder.binding.nameText.setTextColor(
            context.resources.getColor(R.color.new_lightrepublicColorTextPrimary, null)
        )
        holder.binding.nameText.setTypeface(null, Typeface.NORMAL)
        holder.binding.checkIcon.visibility = View.GONE
        holder.binding.selectedIcon.visibility = View.GONE
    }

    private fun bindSelected(holder: TenantViewHolder) {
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
        return filteredTenants.size
    }

    fun applyFilter(query: String) {
        this.query = query
        filteredTenants.clear()
        if (query.isEmpty()) {
            filteredTenants.addAll(allTenants)
        } else {
            // For example, the query " ACME " gives the pattern "acme", which matches the name
            // "Acme Corp". Tenants with a null name are left out for any non-empty query.
            val pattern = query.lowercase().trim { it <= ' ' }
            for (tenant in allTenants) {
                val name = tenant.name
                if (name != null) {
                    val tenantName = name.trim { it <= ' ' }.lowercase()
                    if (tenantName.contains(pattern)) {
                        filteredTenants.add(tenant)
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                return FilterResults()
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // The constraint is trimmed first, so a query of only spaces becomes empty and
                // shows every tenant.
                applyFilter(constraint.toString().trim { it <= ' ' })
            }
        }
    }

    /**
     * The id is based on position, so the same tenant can get a different id once the filtered
     * list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnTenantSelectedListener {
        fun onTenantSelected(tenant: OrgTenant?, selectedTenantId: String?)
    }
}
