/*
 * Shows issue types in a RecyclerView, where header rows are bold and taller and item rows join or
 * leave a shared selection when tapped. The full list lives in items and the shown rows in
 * displayedItems. The filter rebuilds displayedItems from items, and setItems replaces both lists
 * and empties the selection. Because selectedItems survives filtering, each bind recomputes a
 * row's check icon from it. Every tap hands the whole selection to the listener.
 */
package o

import android.content.Context
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import binding.ItemIssueTypeBinding
import com.branedex.prism1.R
import o.IssueTypeSelectionListener as SelectionListener
import com.branedex.prism1.phoenix.core.datalayer.model.IssueTypeObject

class IssueTypeAdapter(
  private val context: Context,
  private var listener: SelectionListener?,
  private var items: List<IssueTypeObject>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
  /**
   * Rows currently on screen; getItemCount and the positions given to onBindViewHolder index this
   * list, not items.
   */
  private val displayedItems: MutableList<IssueTypeObject> = mutableListOf()
  /**
   * Membership is tested with contains and remove, so it relies on IssueTypeObject equality.
   */
  var selectedItems: MutableList<IssueTypeObject> = mutableListOf()

  init {
    displayedItems.clear()
    displayedItems.addAll(items)
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    val holder: ItemViewHolder = viewHolder as ItemViewHolder
    val issue: IssueTypeObject = displayedItems[position]
    // Without a listener no click handler is set, so rows can never be selected.
    if (listener != null) {
      val container = holder.binding.container
      // The handler is set again on every bind and captures this position's issue, so a recycled
      // view toggles the object it now shows.
      container.setOnClickListener {
        // Headers cannot be selected
        if (issue.type != HEADER) {
          if (selectedItems.contains(issue)) {
            selectedItems.remove(issue)
            holder.binding.selectedIcon.visibility = View.GONE
            // The listener receives the live selectedItems list itself, which later taps keep
            // changing.
            listener!!.onSelectionChanged(selectedItems)
          } else {
            selectedItems.add(issue)
            holder.binding.selectedIcon.visibility = View.VISIBLE
            listener!!.onSelectionChanged(selectedItems)
          }
        }
      }
    }
    val type: Int = issue.type
    val container = holder.binding.container
    // Style, icon and font are reset first because holders are reused, so a view that last showed
    // a selected header doesn't carry that look over.
    container.setBackgroundResource(R.drawable.title_bg)
    holder.binding.title.setTypeface(null, Typeface.NORMAL)
    holder.binding.selectedIcon.visibility = View.GONE
    when (type){
      HEADER -> {
        holder.binding.title.setTypeface(null, Typeface.BOLD)
      }
      ITEM -> {
        holder.binding.title.setTypeface(null, Typeface.NORMAL)
      }
    }
    val title: TextView = holder.binding.title
    val layoutParams: ViewGroup.LayoutParams = title.layoutParams
    layoutParams as ConstraintLayout.LayoutParams
    // Headers get 80dp with bottom-aligned text and a 25 pixel bottom margin, and items get 50dp
    // centred vertically. At density 2.0 that is 160 and 100 pixels.
    if (type == HEADER) {
      val heightDp: Float = 80.0f
      val displayMetrics: DisplayMetrics = context.resources.displayMetrics
      // toInt truncates, so at density 1.5 the header is 120 pixels.
      layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, displayMetrics).toInt()
      title.gravity = Gravity.BOTTOM
      layoutParams.setMargins(0, 0, 0, 25)
    } else {
      val heightDp: Float = 50.0f
      val displayMetrics: DisplayMetrics = context.resources.displayMetrics
      layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, displayMetrics).toInt()
      title.gravity = Gravity.CENTER_VERTICAL
    }
    title.layoutParams = layoutParams
    holder.binding.selectedIcon.visibility = View.GONE
    // The icon shows only for rows whose issue is in selectedItems, including rows selected before
    // a filter hid and then restored them.
    if (selectedItems.isNotEmpty() && selectedItems.contains(issue)) {
      holder.binding.selectedIcon.visibility = View.VISIBLE
    }
    title.text = issue.name
    holder.binding.actionButton.visibility = View.GONE
    holder.binding.executePendingBindings()
  }

  override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater: LayoutInflater = LayoutInflater.from(group.context)
    val binding: ItemIssueTypeBinding = DataBindingUtil.inflate<ViewDataBinding?>(layoutInflater, R.layout.item_issue_type, group, false) as ItemIssueTypeBinding
    return ItemViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return displayedItems.size
  }

  /**
   * Ids are positions, so the same issue gets a different id after filtering.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun getFilter(): Filter {
    return object : Filter() {
      /**
       * Builds the matching rows from items into a new list, which publishResults shows. A
       * header is added at most once, and only in front of the first item under it that matches;
       * headers with no matching item are dropped. With header A over "Leak" and "Light", the
       * query "le" shows A, Leak.
       */
      override fun performFiltering(charSequence: CharSequence): FilterResults {
        val found: MutableList<IssueTypeObject> = mutableListOf()
        val results: FilterResults = FilterResults()
        // An empty query restores every row, headers included.
        if (charSequence.isNotEmpty()) {
          // Both sides are lowercased and trimmed of characters up to space, so " LE" matches
          // "Leak".
          val query: String = charSequence.toString().lowercase().trim { it <= ' ' }
          var lastHeader: IssueTypeObject? = null
          for (item: IssueTypeObject in items) {
            if (item.type == HEADER) {
              lastHeader = item
            }
            // Rows whose type is neither HEADER nor ITEM never appear in filtered results.
            if (ITEM == item.type) {
              val name: String = item.name.toString().lowercase().trim { it <= ' ' }
              if (name.contains(query)) {
                lastHeader?.let {
                  if (!found.contains(it)) {
                    found.add(it)
                  }
                }
                found.add(item)
              }
            }
          }
        } else {
          found.addAll(items)
        }
        results.values = found
        results.count = found.size
        return results
      }

      override fun publishResults(
        charSequence: CharSequence,
        results: FilterResults,
      ) {
        displayedItems.clear()
        @Suppress("UNCHECKED_CAST")
        displayedItems.addAll(results.values as List<IssueTypeObject>)
        // The selection is left unchanged, so selected rows hidden by the filter stay selected.
        notifyDataSetChanged()
      }
    }
  }

  fun setItems(items: List<IssueTypeObject>) {
    displayedItems.clear()
    // The selection is emptied, but the listener is not told here.
    selectedItems.clear()
    this.items = items
    displayedItems.addAll(items)
    notifyDataSetChanged()
  }

  fun reload() {
    setItems(emptyList())
    // items is now empty, so the listener is told the selection is empty.
    listener?.onSelectionChanged(items)
  }

  class ItemViewHolder(
    val binding: ItemIssueTypeBinding,
  ) : RecyclerView.ViewHolder(binding.root)

  companion object {
    // Item types: a header groups the selectable items that follow it
    private const val HEADER = 0
    private const val ITEM = 1
  }
}
