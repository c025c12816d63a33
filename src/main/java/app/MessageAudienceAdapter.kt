/*
 * Shows a filterable list of message audiences, with one audience highlighted as selected.
 * allAudiences holds the source list. setQuery rebuilds filteredAudiences in place, and that list
 * drives the item count, binding and stable ids. The selection is stored only as selectedId: a
 * click sets it, rebinds all rows and passes the audience to onAudienceClick.
 */
package app

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.MessageAudience
import java.util.Locale

class MessageAudienceAdapter(
    private val onAudienceClick: (MessageAudience) -> Unit
) : RecyclerView.Adapter<MessageAudienceAdapter.AudienceHolder>(), Filterable {

    /**
     * The last value given to setQuery, null included; nothing in this class reads it.
     */
    var lastQuery: String? = null

    /**
     * Assigning this does not refresh the rows; setQuery has to run afterwards.
     */
    var allAudiences: List<MessageAudience> = mutableListOf()
    val filteredAudiences: MutableList<MessageAudience> = mutableListOf()

    /**
     * Ids come from getItemId, which hashes each audience id.
     */
    init { setHasStableIds(true) }

    class AudienceHolder(val binding: AudienceItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Uses the same styling as the selected branch of onBindViewHolder.
     */
    private fun highlight(audienceHolder: AudienceHolder) {
        audienceHolder.binding.container.setBackgroundColor(audienceHolder.itemView.context.getColor(2131100528))
        audienceHolder.binding.nameView.setTextColor(audienceHolder.itemView.context.getColor(2131100532))
        audienceHolder.binding.nameView.setTypeface(null, Typeface.BOLD)
        audienceHolder.binding.checkMark.setVisibility(View.VISIBLE)
    }

    /**
     * Kept across searches, so a selected audience is highlighted again when it reappears; null or
     * empty means no selection.
     */
    private var selectedId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudienceHolder {
        val binding: AudienceItemBinding = BindingUtil.inflate(
            LayoutInflater.from(parent.context), 2131558463, parent
        )
        return AudienceHolder(binding)
    }

    override fun onBindViewHolder(holder: AudienceHolder, position: Int) {
        val audience = filteredAudiences[position]

        fun handleAudienceClick(holder: AudienceHolder, audience: MessageAudience) {
            // The highlight is applied to this holder at once; every row is rebound, so only the
            // selected audience keeps it.
            selectedId = audience.id
            notifyDataSetChanged()
            highlight(holder)
            onAudienceClick(audience)
        }

        holder.binding.container.setOnClickListener {
            handleAudienceClick(holder, audience)
        }

        // All rows start with normal styling because holders are recycled, and only the selected
        // one is then restyled.
        holder.binding.container.setBackgroundResource(2131230972)
        holder.binding.nameView.setTextColor(holder.itemView.context.getColor(2131100517))
        holder.binding.nameView.setTypeface(null, Typeface.NORMAL)
        holder.binding.checkMark.setVisibility(View.GONE)

        if (!TextUtils.isEmpty(selectedId) && selectedId == audience.id){

            holder.binding.container.setBackgroundColor(holder.itemView.context.getColor(2131100528))
            holder.binding.nameView.setTextColor(holder.itemView.context.getColor(2131100532))
            holder.binding.nameView.setTypeface(null, Typeface.BOLD)
            holder.binding.checkMark.setVisibility(View.VISIBLE)
        }

        holder.binding.setAudience(audience)
        holder.binding.executePendingBindings()
    }

    override fun getItemId(position: Int): Long {
        // A null id maps to 0, and different ids whose hashes match would share an item id.
        return filteredAudiences[position].id?.hashCode()?.toLong() ?: 0L
    }

    override fun getItemCount(): Int = filteredAudiences.size

    // Filterable
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val results = FilterResults()
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // The query is lowercased and trimmed here because setQuery lowercases only the
                // names. For example, "  Sales " becomes "sales" and matches "Sales Team".
                setQuery(constraint.toString().lowercase(Locale.ROOT).trim { it <= ' ' })
            }
        }
    }

    fun setQuery(q: String?) {
        filteredAudiences.clear()
        lastQuery = q
        // An empty query shows every audience. A non-empty query keeps only audiences whose
        // trimmed, lowercased name contains it, so audiences with a null name are left out.
        if (q!!.isEmpty()) {
            filteredAudiences.addAll(allAudiences)
        } else {
            for (audience in allAudiences) {
                val name = audience.name
                if (name != null) {
                    if (name.trim { it <= ' ' }.lowercase(Locale.ROOT).contains(q)) {
                        filteredAudiences.add(audience)
                    }
                }
            }
        }

        notifyDataSetChanged()
    }
}
