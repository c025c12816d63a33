/*
 * Shows a searchable list of people and highlights the one whose id equals selectedId. allPersons
 * is the full source and filtered is what is displayed. applyFilter rebuilds filtered from
 * allPersons and the query, so the list stays empty until applyFilter runs, even after allPersons
 * is set. The Filterable path ends in the same applyFilter call, and a row tap highlights that row
 * and hands the person to the listener.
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
import com.branedex.kmm.core.interfaces.data.SimplePerson

class PersonAdapter(private val context: Context, private var listener: PersonClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    var allPersons: List<SimplePerson> = ArrayList()
    val filtered: MutableList<SimplePerson> = ArrayList()
    var query = ""
    var selectedId: String? = null

    init {
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val holder = vh as PersonHolder
        val person = filtered[position]
        // The tap handler is attached only when a listener exists, which is what makes the
        // listener!! in onItemClick hold.
        if (listener != null) {
            holder.binding.row.setOnClickListener(View.OnClickListener { v: View? -> onItemClick(this, holder, person) })
        }

        // Rows are recycled, so the normal style is restored on every bind before a matching row
        // is highlighted again.
        holder.binding.row.setBackgroundResource(R.drawable.row_on_click_background_grey)
        holder.binding.name.setTextColor(context.getResources().getColor(R.color.printerText, null))
        holder.binding.name.setTypeface(null, Typeface.NORMAL)
        holder.binding.indicator.setVisibility(View.GONE)
        if (selectedId != null && (selectedId == person.id)) {
            highlight(holder)
        }
        holder.binding.name.setText(person.name)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: PersonRowBinding = DataBindingUtil.inflate<PersonRowBinding>(LayoutInflater.from(parent.context), R.layout.person_row, parent, false)
        return PersonHolder(binding)
    }

    fun applyFilter(newText: String) {
        filtered.clear()
        query = newText
        // An empty query shows everyone, including people with a null name, while a non-empty one
        // drops null names. For example, " Ann" becomes "ann" and matches "Joanna". A query of
        // only spaces trims to an empty string, which every non-null name contains.
        if (newText.length == 0) {
            filtered.addAll(allPersons)
        } else {
            val lcNewText = newText.lowercase().trim { it <= ' ' }
            for (s in allPersons) {
                if (s.name?.trim { it <= ' ' }
                        ?.lowercase()?.contains(lcNewText) == true) filtered.add(s)
            }
        }
        this.notifyDataSetChanged()
    }

    private fun highlight(holder: PersonHolder) {
        holder.binding.row.setBackgroundColor(context.getResources().getColor(R.color.regionRowHighlighted, null))
        holder.binding.name.setTextColor(context.getResources().getColor(R.color.regionRowHighlightedText, null))
        holder.binding.name.setTypeface(null, Typeface.BOLD)
        holder.binding.indicator.setVisibility(View.VISIBLE)
    }

    override fun getItemCount(): Int {
        return filtered.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Returns empty results. All filtering happens in publishResults, which Filter calls
             * on the main thread.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                return FilterResults()
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                applyFilter(constraint.toString().trim { it <= ' ' })
            }
        }
    }

    inner class PersonHolder(val binding: PersonRowBinding) : RecyclerView.ViewHolder(binding.root)

    interface PersonClickListener {
        fun onPersonClick(person: SimplePerson?)
    }

    companion object {
        /**
         * Styles the tapped row at once but leaves selectedId unchanged, so the highlight on later
         * binds still follows selectedId.
         */
        fun onItemClick(adapter: PersonAdapter, holder: PersonHolder, person: SimplePerson) {
            adapter.highlight(holder)
            adapter.listener!!.onPersonClick(person)
        }
    }
}
