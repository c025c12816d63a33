/*
 * Lists companies by name for a filter screen, and a tap calls onSelected with the company bound
 * to that row. The caller fills the public companies list and must notify the adapter itself,
 * because no method here does so.
 */
package com.branedex.prism1.phoenix.core.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.R
import com.branedex.kmm.core.interfaces.data.OrgTenant

/** The rows of the companies filter list; a tapped row is handed to [onSelected]. */
class AllCompaniesListAdapter(private val onSelected: (OrgTenant) -> Unit) :
    RecyclerView.Adapter<AllCompaniesListAdapter.Row>() {

    val companies = ArrayList<OrgTenant>()

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.company_name)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_company_filter, parent, false))

    override fun getItemCount() = companies.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val company = companies[position]
        holder.name.text = company.name
        holder.itemView.setOnClickListener { onSelected(company) }
    }
}
