/*
 * Binds TreeSection models into rows made of a title and a nested list of TreeItem rows driven by
 * a TreeItemAdapter. On every bind this adapter's isFiltered flag is pushed down to that child
 * adapter. When the flag is set, the child shows only matching items. When it is clear, the child
 * shows all items and matching grandchildren lose their highlight.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TreeSectionAdapter(
    var items: List<TreeSection>,
    private val callback: TreeItemClickListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isFiltered = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SectionViewHolder(inflater.inflate(2131558755, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SectionViewHolder
        val ownerRecyclerView = viewHolder.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver
        val model = items[if (ownerRecyclerView == null) -1 else ownerRecyclerView.write(viewHolder)]
        val itemBinding = viewHolder.binding
        itemBinding?.title?.text = model.title

        // Returning here leaves the nested list with whatever adapter and contents an earlier bind
        // gave it.
        val model3 = model.items ?: return
        val adapter = itemBinding?.itemList?.adapter
        // The first bind creates the child adapter from the full item list, then the
        // isFiltered handling below applies to it as well.
        if (adapter == null) {
            itemBinding?.itemList?.adapter = TreeItemAdapter(model3, this.callback)
        }
        // Reuse the existing child adapter and refresh its contents
        val adapter2 = (itemBinding?.itemList?.adapter ?: return) as TreeItemAdapter
        val filtered = this.isFiltered
        // For example, items X (matching) and Y (not matching) give the child adapter just X when
        // filtered, and both X and Y when not.
        if (filtered) {
            adapter2.items = model3.filter { it.isMatching }
        } else {
            adapter2.items = model3
            for (item in adapter2.items) {
                val list2 = item.children
                if (list2 != null) {
                    // Only children whose isMatching is true are reset to not highlighted, and the
                    // rest keep their current state.
                    for (child in list2.filter { it.isMatching }) {
                        child.setHighlighted(false)
                    }
                }
            }
        }
        // Set after items is replaced, so that notifyDataSetChanged rebinds the child rows with
        // both values in place.
        adapter2.isFiltered = filtered
        adapter2.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = Bindings.bind(view) as TreeSectionBinding?
    }
}
