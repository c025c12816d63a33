/*
 * Binds TreeItem models into rows that show a title, a description and an indicator, and for
 * groups a nested list of children drawn by another TreeItemAdapter. Each bind sets every visible
 * property again from the model, so a recycled view carries nothing over from its previous item.
 * Nested adapters get the same callback, so clicks at any depth reach one listener. isFiltered is
 * set from outside and is not read in this class.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TreeItemAdapter(
    var items: List<TreeItem>,
    private val callback: TreeItemClickListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * TreeSectionAdapter writes this together with items just before calling notifyDataSetChanged.
     */
    var isFiltered = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemViewHolder(inflater.inflate(2131558752, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        val ownerRecyclerView = viewHolder.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver
        val model = items[if (ownerRecyclerView == null) -1 else ownerRecyclerView.write(viewHolder)]
        val itemBinding = viewHolder.binding
        itemBinding?.title?.let {
            // Passes the title view and model.isActive to ItemViewBinder.dispatch, and only when
            // the binding and its title view exist.
            ItemViewBinder.dispatch(arrayOf<Any?>(it, model.isActive), -1280766658, 1280766660, System.currentTimeMillis().toInt())
        }
        itemBinding?.title?.text = TextHelper.clean(model.name).toString()
        itemBinding?.indicator?.visibility = ViewVisibility.of(ItemViewBinder.shouldShowIndicator(model))
        val name = TreeItemFormatter.dispatch(arrayOf<Any?>(model), -973387270, 973387270, System.currentTimeMillis().toInt()) as String
        itemBinding?.description?.text = name
        // The click handler is attached again on every bind so that it captures the current model.
        // If callback is null, clicks do nothing.
        itemBinding?.content?.setOnClickListener {
            callback?.onItemClick(TreeItem.dispatch(arrayOf<Any?>(model), -410581271, 410581275, System.identityHashCode(model)) as String)
        }
        if (model.isGroup) {
            itemBinding?.icon?.visibility = View.GONE
            val children = model.children
            // A new child adapter is built on each bind. For example, children A, B and C with
            // only B matching show just B, and with none matching all three are shown.
            if (children != null && children.isNotEmpty()) {
                // Show only matching children, or all of them when none match
                val matching = children.filter { it.isMatching }
                val list = if (matching.isNotEmpty()) matching else children
                itemBinding?.childList?.visibility = View.VISIBLE
                itemBinding?.childList?.adapter = TreeItemAdapter(list, callback)
            } else {
                // A group with null or empty children hides the nested list.
                itemBinding?.childList?.visibility = View.GONE
            }
        }
        // A second isGroup check gives groups their own description padding and returns, so the
        // reset below runs only for leaf items. The only padding difference from leaves is the
        // start value.
        if (model.isGroup) {
            itemBinding?.icon?.visibility = View.GONE
            itemBinding?.description?.let {
                it.setPadding(it.context.resources.getDimensionPixelSize(2131165411), it.context.resources.getDimensionPixelSize(2131165383), it.context.resources.getDimensionPixelSize(2131165369), it.context.resources.getDimensionPixelSize(2131165383))
            }
            return
        }
        // For leaf items, shows the icon and hides the nested list, which undoes any group state
        // left on a recycled view.
        itemBinding?.icon?.visibility = View.VISIBLE
        itemBinding?.childList?.visibility = View.GONE
        itemBinding?.description?.let {
            it.setPadding(it.context.resources.getDimensionPixelSize(2131165383), it.context.resources.getDimensionPixelSize(2131165383), it.context.resources.getDimensionPixelSize(2131165369), it.context.resources.getDimensionPixelSize(2131165383))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * binding may be null, so every view access in onBindViewHolder is null-safe, and a null
         * binding simply skips those updates.
         */
        val binding = Bindings.bind(view) as TreeItemBinding?
    }
}
