/*
 * Abstract child-row adapter over a list of entries. Each entry is either a loading placeholder or
 * a content row. Content rows show a title, a count and an arrow. Loading rows show a wait message
 * and a progress bar. Expanding a content row hands its data to the injected loader and turns the
 * arrow. removeLoadingItem drops a trailing placeholder once loading finishes.
 */
package o

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class OfflineScope<ContentType>(
    private val contentLoader: CurrentUserScope<ContentType>
) : SyncIdScope<SyncIdScope.Holder>() {

    /**
     * Position in this list is the child position used by every override below.
     */
    var items = mutableListOf<ReadingFieldIdScope<SortByCompanion>>()

    /**
     * onCreateChildViewHolder maps these two types back to holder classes.
     */
    override fun getChildViewType(position: Int): Int =
        if (items[position].isLoading) TYPE_ANIMATE else TYPE_CONTENT

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): SyncIdScope.Holder {
        val inflater = LayoutInflater.from(parent.context)
        // Any other view type throws IllegalArgumentException.
        return when (viewType) {
            TYPE_CONTENT -> IsSearchScope(MarkupLocationParams.inflate(inflater, parent))
            TYPE_ANIMATE -> ParamScope(MaterialTemplateParams.inflate(inflater, parent))
            else -> throw IllegalArgumentException("unSupport viewType:$viewType")
        }
    }

    override fun onChildExpandChanged(
        holder: SyncIdScope.Holder,
        position: Int,
        animDuration: Long,
        isExpanded: Boolean
    ) {
        // Positions outside items are ignored, and so are entries with null data.
        if (position in items.indices) {
            val item = items[position].data
            
            if (item != null) {
                // ivArrow is null when the holder is not an IsSearchScope.
                val ivArrow = (holder as? IsSearchScope)?.binding?.arrowImage
                if (isExpanded) {
                    // Expanding runs prepareExpand, then the loader, then turns the arrow to -180
                    // degrees. Collapsing only turns the arrow back to 0.
                    prepareExpand()
                    contentLoader.onExpand(item)
                    ObjectAnimator.ofFloat(ivArrow, View.ROTATION, -180f).setDuration(animDuration).start()
                } else {
                    ObjectAnimator.ofFloat(ivArrow, View.ROTATION, 0f).setDuration(animDuration).start()
                }
            }
        }
    }

    override fun getChildCount(): Int = items.size

    override fun onBindChildViewHolder(
        holder: SyncIdScope.Holder,
        position: Int,
        isAnimate: Boolean,
        payloads: List<Any>
    ) {
        val item = items[position].data

        // With non-empty payloads this method changes nothing.
        if (payloads.isEmpty()) {
            when (holder) {
                is IsSearchScope -> {
                    holder.binding.titleText.text = item?.title
                    // A null item or a null count shows 0.
                    holder.binding.countText.text = (item?.count?.toInt() ?: 0).toString()
                    holder.binding.arrowImage.apply {
                        // The arrow is set without animation. It takes -180 when isAnimate is
                        // true, the same end angle the expand animation uses, and 0 otherwise.
                        rotation = if (isAnimate) -180f else 0f
                    }

                    holder.binding.applyBindings()
                }

                is ParamScope -> {
                    holder.binding?.messageText?.text = ResourceStrings.getString(R.string.general_loading_loading_please_wait)
                    // binding may be null here, and the safe calls then skip the update.
                    holder.binding?.progressBar?.show(0)
                }

                else -> {}
            }
        }
    }

    // Drops the trailing loading row, if there is one.
    fun removeLoadingItem() {
        (items.size - 1).takeIf { it >= 0 && items[it].isLoading }?.let {
            // Only the last index is checked. For example, with size 5 and a loading last entry,
            // index 4 is removed and one removed row at 4 is notified. An empty list gives -1, so
            // nothing happens.
            items.removeAt(it)
            changeNotifier.notifyRangeRemoved(it, 1)
        }
    }

    /**
     * Left to subclasses. It receives a group's position and its new expand state.
     */
    abstract fun onGroupExpandChanged(position: Int, isExpand: Boolean)

    companion object {
        private const val TYPE_CONTENT = 1
        private const val TYPE_ANIMATE = 2

        // @JvmStatic lets Java call this as a static method. It notifies that every row changed.
        @JvmStatic
        fun refresh(scope: OfflineScope<*>) {
            scope.changeNotifier.notifyAllChanged()
        }
    }
}
