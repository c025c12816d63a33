/*
 * Lists OrgTenant rows in a RecyclerView, with the selection tracked as a single id.
 * onBindViewHolder styles each row by comparing its id with selectedId and routes its click to
 * onTenantClicked, which toggles selectedId, reports the tenant or null through onTenantSelected,
 * and rebinds every row.
 */
package o

import androidx.databinding.DataBindingUtil

import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.OrgTenant

class TenantListAdapter(
    private val onTenantSelected: (OrgTenant?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class TenantViewHolder(val binding: ItemTenantBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Indexed by position in onBindViewHolder and getItemId; nothing in this class notifies the
     * adapter when the list changes.
     */
    val tenants: MutableList<OrgTenant> = ArrayList()

    /**
     * Id of the selected tenant, null at start; deselecting stores an empty string instead of
     * null.
     */
    var selectedId: String? = null

    init {
        setHasStableIds(true)
    }

    private fun styleUnselected(holder: TenantViewHolder) {
        holder.binding.container.setBackgroundResource(R.drawable.bg_order_object_card)
        holder.binding.nameText.setTextColor(holder.binding.root.context.getColor(R.color.grey_0C0E35))
        holder.binding.nameText.setTypeface(null, Typeface.NORMAL)
        holder.binding.checkIcon.visibility = android.view.View.GONE
        holder.binding.divider.visibility = android.view.View.GONE
    }

    private fun styleSelected(holder: TenantViewHolder) {
        holder.binding.container.setBackgroundColor(holder.binding.root.context.getColor(R.color.mint_DDFCEB))
        holder.binding.nameText.setTextColor(holder.binding.root.context.getColor(R.color.green_008744))
        holder.binding.nameText.setTypeface(null, Typeface.BOLD)
        holder.binding.checkIcon.visibility = android.view.View.VISIBLE
        holder.binding.divider.visibility = android.view.View.GONE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TenantViewHolder
        val tenant = tenants[position]

        // The listener captures this bind's tenant, so after a rebind the row reports whichever
        // tenant was last bound to it.
        viewHolder.binding.container.setOnClickListener { v ->
            onTenantClicked(viewHolder, tenant)
        }

        // Both branches set the same set of properties, so a recycled holder never keeps the
        // previous row's look.
        if (tenant.id == selectedId) {
            styleSelected(viewHolder)
        } else {
            styleUnselected(viewHolder)
        }

        viewHolder.binding.nameText.setText(tenant.name)

        viewHolder.binding.executePendingBindings()
    }

    /**
     * The clicked row is restyled here; the other rows are then rebound, so a row selected before
     * loses its selected look.
     */
    fun onTenantClicked(viewHolder: TenantViewHolder, tenant: OrgTenant) {
        Logger.shared.log("onCompanySelected_companyObject.id=${tenant.id}")
        // Clicking the selected tenant deselects it and passes null to the callback; any other
        // tenant becomes the selection.
        if (tenant.id == selectedId) {
            styleUnselected(viewHolder)
            selectedId = ""
            onTenantSelected.invoke(null)
        } else {
            styleSelected(viewHolder)
            selectedId = tenant.id
            onTenantSelected.invoke(tenant)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent!!.context)
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, R.layout.item_tenant, parent, false) as ItemTenantBinding
        return TenantViewHolder(binding)
    }

    /**
     * A null id maps to 0; otherwise the String hash code is widened to Long, so an id of "a"
     * gives 97.
     */
    override fun getItemId(position: Int): Long {
        val id = tenants[position].id
        return if (id != null) id.hashCode().toLong() else 0L
    }

    override fun getItemCount(): Int {
        return tenants.size
    }

}
