/*
 * Lists buildings, each with a favourite star, and passes row taps and star taps to the
 * RowListener. submit replaces the buildings, setFavourites replaces the starred ids, and both
 * redraw every row. The adapter never changes a star itself, so a star changes only when new ids
 * come back through setFavourites.
 */
package com.branedex.prism1.phoenix.core.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.prism1.R

/**
 * The rows of the property screen's list (PropertySelectionFragment): a building's name and its
 * favourite star; a tap on the row chooses the building, a tap on the star turns it on or off.
 */
class PropertyListAdapter(private val listener: RowListener) : RecyclerView.Adapter<PropertyListAdapter.Row>() {

    interface RowListener {
        fun onPropertyChosen(building: Building)
        fun onFavouriteToggled(building: Building, favourite: Boolean)
    }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.property_name)!!
        val favourite: ImageView = view.findViewById(R.id.property_favourite)!!
    }

    private val buildings = ArrayList<Building>()
    private var favourites: List<String> = emptyList()

    fun submit(list: List<Building>) {
        buildings.clear()
        buildings.addAll(list)
        notifyDataSetChanged()
    }

    fun setFavourites(ids: List<String>) {
        favourites = ids
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_property_selection, parent, false))

    override fun getItemCount() = buildings.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val building = buildings[position]
        // A linear search of the favourite ids, done once per bound row.
        val favourite = building.id in favourites
        holder.name.text = building.name
        holder.favourite.isSelected = favourite
        holder.itemView.setOnClickListener { listener.onPropertyChosen(building) }
        // Sends the opposite of the state seen at bind time, so a starred building sends false.
        // The star's own click listener keeps this tap from also choosing the row.
        holder.favourite.setOnClickListener { listener.onFavouriteToggled(building, !favourite) }
    }
}
