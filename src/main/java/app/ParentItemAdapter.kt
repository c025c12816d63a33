/*
 * Turns a list of ListItem values into header and row views for a RecyclerView. Each item's view
 * type is the hash of its class's simple name, and onCreateViewHolder compares that hash to decide
 * between the header layout and the row layout. Required child views are looked up one by one, and
 * a missing one throws with its resource name. onBindViewHolder casts the item at the position to
 * match the holder it was given. It then fills labels, visibility, background and the click
 * listener, which passes the parent type and two ids to the constructor's onClick callback.
 */
package app

import androidx.core.content.res.ResourcesCompat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.common.HasId

class ParentItemAdapter(private val onClick: (ModuleType, String?, String?) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every callback reads this list by position. Assigning a new list makes no notify call here.
     */
    var items: List<ListItem> = emptyList()

    init {
        // This runs in init, before any adapter observer is attached, which is the point at which
        // setHasStableIds is allowed.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id is the hash of stableId() widened to Long, so an item keeps its id across list
        // updates as long as stableId() returns an equal value.
        return items[position].stableId().hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a ListItem.Header yields "Header".hashCode(). onCreateViewHolder compares
        // against the same expression, so the two must stay in step.
        return items[position].javaClass.getSimpleName().hashCode()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the Header hash matches here. Every other view type, including any other ListItem
        // subclass, gets a row holder.
        if (viewType == ListItem.Header::class.java.getSimpleName().hashCode()) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_header, parent, false)
            // The cast to TextView? accepts null, but it throws ClassCastException if the view
            // found is not a TextView.
            val title = ViewLookup.findChildViewById(view, R.id.title) as TextView?
            if (title == null) {
                val resourceName = view.resources.getResourceName(R.id.title)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            // The root of item_list_header must be a LinearLayout, or this cast throws.
            val binding = HeaderBinding(view as LinearLayout, title)

            return HeaderViewHolder(binding)
        }

        // Row: look up each child view, reporting the first one that is missing.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_row, parent, false)
        // missingId is moved to each id just before that id is looked up. If icon and indicator
        // are found but primary_label is not, the throw below reports primary_label.
        var missingId = R.id.icon
        val icon = ViewLookup.findChildViewById(view, R.id.icon) as ImageView?
        if (icon != null) {
            missingId = R.id.indicator
            val indicator = ViewLookup.findChildViewById(view, R.id.indicator)
            if (indicator != null) {
                missingId = R.id.primary_label
                val primaryLabel = ViewLookup.findChildViewById(view, R.id.primary_label) as TextView?
                if (primaryLabel != null) {
                    missingId = R.id.secondary_label
                    val secondaryLabel = ViewLookup.findChildViewById(view, R.id.secondary_label) as TextView?
                    if (secondaryLabel != null) {
                        val binding = RowBinding(view as ConstraintLayout, icon, indicator, primaryLabel, secondaryLabel)

                        return RowViewHolder(binding, onClick)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // This cast holds because HeaderViewHolder is only created for the Header view type.
            val header = items[position] as ListItem.Header

            holder.binding.title.text = HeaderTextFormatter.format(header.title)
            return
        }
        if (holder is RowViewHolder) {
            val row = items[position] as ListItem.Row

            // The indicator's visibility follows the row being unlocked.
            holder.binding.indicator.visibility = (!row.locked).toVisibility()

            val resources = holder.view.resources
            // The combined flagged-and-locked case must be tested first. Otherwise the plain
            // flagged branch would also catch locked rows.
            val containerBackground = if (row.flagged && row.locked)  // Locked and flagged.
                ResourcesCompat.getDrawable(resources, R.drawable.bg_locked_flagged, null)
            else if (row.flagged)  // Flagged and unlocked.
                ResourcesCompat.getDrawable(resources, R.drawable.bg_flagged, null)
            else if (row.locked)  // Locked but not flagged.
                ResourcesCompat.getDrawable(resources, R.drawable.bg_locked, null)
            else
                ResourcesCompat.getDrawable(resources, R.drawable.bg_unlocked, null)

            // Start clean.
            holder.binding.primaryLabel.text = ""
            // Holders are recycled, so the labels and drawables from a previous row are cleared.
            // Parent types that reach the empty else branch then show blank labels.
            holder.binding.primaryLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            holder.binding.secondaryLabel.text = ""

            when (row.info.parentType) {
                ModuleType.Work, ModuleType.PMTask, ModuleType.Equipment -> {
                    // WO/PM/Equipment
                    holder.binding.primaryLabel.text = if (!row.info.parentLabel.isNullOrBlank()) row.info.parentLabel else holder.formatParent(row)
                }
                // Only Inspection rows with a non-blank parentLabel also show childName in the
                // secondary label.
                ModuleType.Inspection -> {
                    if (!row.info.parentLabel.isNullOrBlank()) {
                        holder.binding.primaryLabel.text = row.info.parentLabel
                        holder.binding.secondaryLabel.text = row.info.childName
                    } else {
                        holder.binding.primaryLabel.text = holder.formatParent(row)
                    }
                }

                else -> {}
            }

            // A null parentLabel makes the let return null, so null is what reaches toVisibility.
            holder.binding.icon.visibility = (row.info.parentLabel?.let { !it.isBlank() }).toVisibility()

            // A click target exists only when parentEntity implements HasId and has a non-null id.
            val id = (row.info.parentEntity as? HasId)?.id
            // expirableEntity is forced non-null when the click happens, not when the row is
            // bound, so a null there throws on tap.
            if (id != null) holder.binding.root.setOnClickListener { onClick(row.info.parentType, row.info.expirableEntity!!.id, id) }
            else holder.binding.root.setOnClickListener(null)

            // The background chosen at the top is applied last, after all label changes.
            holder.binding.root.background = containerBackground
        }
    }
}
