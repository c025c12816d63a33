/*
 * Adapts a list of equipment rows for a grouped list, where a trailing row flagged read serves as
 * the loading footer and every other row carries an equipment item. loadMore appends that footer
 * at most once and posts a full refresh, while removeLastIfRead takes it off again.
 * getItemViewType maps footer rows to type 4 and item rows to type 3, and onCreateGroupViewHolder
 * builds the matching holder. Binding fills item rows and starts the footer's progress dots. It
 * calls loadNextPage when the row just before the last is bound, for example position 8 of 10
 * rows.
 */
package o

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branedex.kmm.core.interfaces.data.Equipment

class IsMobileScope(private val context: Context, private val callbacks: CurrentUserScope<Equipment>): OfflineScope<Equipment>(callbacks) {

    // Rows flagged as read are the loading footer, all others hold an equipment item.
    var rows: MutableList<ReadingFieldIdScope<Equipment>> = mutableListOf()

    /**
     * Only a trailing footer is removed, so an empty list or a list ending in an item stays
     * unchanged.
     */
    fun removeLastIfRead() {
        if (rows.lastIndex >= 0 && rows[rows.lastIndex].read) {
            rows.removeAt(rows.lastIndex)
        }
    }

    fun loadMore() {
        when(rows.size) {
            0 -> rows.add(ReadingFieldIdScope<Equipment>(null,true))
            else -> {
                // A footer that is already last is not added again, so repeated calls never stack
                // footers.
                if (!rows[rows.lastIndex].read) {
                    rows.add(ReadingFieldIdScope<Equipment>(null,true))
                }
            }
        }
        
        // Posting to the main looper makes the refresh run later on the main thread, whatever
        // thread called loadMore.
        Handler(Looper.getMainLooper()).post {
            dataObservers.refreshAll()
        }
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): SyncIdScope.Holder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // These two types must match getItemViewType, and any other type throws.
            3 -> {
                ItemsCountScope(EquipmentRowBinding.inflate(inflater, parent))
            }
            4 -> {
                ParamScope(MaterialTemplateParams.inflate(inflater, parent))
            }
            else -> throw IllegalArgumentException("unSupport viewType:$viewType")
        }
    }

    override fun onBindGroupViewHolder(holder: SyncIdScope.Holder, groupPosition: Int, payloads: List<Any>) {
        (holder as? ParamScope)?.binding?.loadingText?.text = AppStrings.get(R.string.loading)
        val equipment = rows[groupPosition].item
        // Item fields are filled only on full binds with empty payloads and only for rows that
        // hold equipment, so footer rows skip this block.
        equipment?.takeIf { payloads.isEmpty() }?.let {
            (holder as? ItemsCountScope)?.read?.apply {
                // With no icon type the id is 0, which leaves the name text without a start
                // drawable.
                val icon = it.assetType?.category?.iconType?.let { type ->
                    UpdateSerdyFormUseCaseImpl.iconFor(type)
                } ?: 0
                nameText.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                nameText.text = it.name
                assetTypeText.text = UpdateSerdyFormUseCaseImpl.assetTypeName(it.assetType)
                summaryText.text = UpdateWorkflowStatusUseCaseImpl.equipmentSummary(it)
                infoText.text = AuthImpersonateUseCaseDefaultImpls.read(it, context)
                secondaryText.text = AuthImpersonateUseCaseDefaultImpls.secondaryLabel(it)
                    ?: AppStrings.get(R.string.not_sync)
                indicator.visibility = ViewVisibility.of(AuthImpersonateUseCaseDefaultImpls.hasIndicator(it))
                AuthImpersonateUseCaseDefaultImpls.applyStatusStyle(statusButton, it)

                UpdateWorkflowStatusUseCaseImpl.applyStatusStyle(context,false, rowLayout,  accentView, statusText)

                rowLayout.setOnClickListener { v ->
                    callbacks.onItemClick(v, it, groupPosition)
                }
                write()
            }
        }
        // Footer rows only animate their progress dots, starting from 0.
        if (rows[groupPosition].read) {
            (holder as? ParamScope)?.binding?.progressDots?.start(0)
        }
        // Request the next page once the last equipment row is bound.
        groupPosition.takeIf { it == rows.lastIndex-1 }?.let { callbacks.loadNextPage() }
    }

    override fun getGroupCount(): Int = rows.size

    override fun clear() {
        rows.clear()
    }

    /**
     * The read flag alone picks the view type, so a footer with an item would still be drawn as a
     * footer.
     */
    override fun getItemViewType(groupPosition: Int): Int {
        return if (rows[groupPosition].read) 4 else 3
    }

    override fun onGroupToggled(groupPosition: Int, open: Boolean) {

    }
}
