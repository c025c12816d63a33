/*
 * Shows country rows from filteredCountries, a list the caller hands in and this adapter rewrites
 * in place. allCountries holds the full set. The filter only carries the typed text across, and
 * applySearch narrows the full set into filteredCountries before the list is redrawn. A tapped row
 * reports its country to the listener.
 */
package common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.phoenix.R
import shared.CountryItem
import java.util.Locale

/** The rows of the country-code sheet (CountryCodesFragment): every country, narrowed by the typed search. */
class CountryCodesAdapter(
    private val context: Context?,
    private val listener: OnCountryClickListener?,
    val filteredCountries: MutableList<CountryItem>
) : RecyclerView.Adapter<CountryCodesAdapter.CountryHolder>(), Filterable {

    interface OnCountryClickListener {
        fun onCountryClicked(apiCountry: CountryItem?)
    }

    class CountryHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    var allCountries: List<CountryItem> = ArrayList()
    var searchQuery: String? = null

    /** Keeps the countries whose name (calling code and country) holds the query; an empty query keeps them all. */
    fun applySearch(query: String?) {
        searchQuery = query
        // Trims the query and lowercases it under the default locale, so a query of " IN " keeps
        // every country whose name contains "in".
        val text = query.orEmpty().trim().lowercase(Locale.getDefault())
        filteredCountries.clear()
        filteredCountries.addAll(
            if (text.isEmpty()) allCountries
            else allCountries.filter { it.name.orEmpty().lowercase(Locale.getDefault()).contains(text) }
        )
    }

    override fun getFilter(): Filter = object : Filter() {
        // Does no matching on the worker thread; the constraint string is carried to
        // publishResults, where applySearch does the filtering.
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults().apply {
            values = constraint?.toString()
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            applySearch(results?.values as String?)
            notifyDataSetChanged()
        }
    }

    /**
     * Uses the given context when there is one, else the parent's. The inflated layout's root must
     * be a TextView, or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder =
        CountryHolder(LayoutInflater.from(context ?: parent.context)
            .inflate(R.layout.item_country_code, parent, false) as TextView)

    override fun onBindViewHolder(holder: CountryHolder, position: Int) {
        val country = filteredCountries[position]
        holder.name.text = country.name
        holder.name.setOnClickListener { listener?.onCountryClicked(country) }
    }

    override fun getItemCount(): Int = filteredCountries.size
}
