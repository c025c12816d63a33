/*
 * Turns task step sections into an expandable list, with each section as a parent row and its
 * steps as child rows, each inflated from a fixed layout. When a step is bound, the adapter looks
 * up where its section sits in the sections list and passes that position, shifted by one, to the
 * step holder along with the listener. A section update swaps the parent items, diffs the old and
 * new flattened rows and sends out the changes. If the list was empty before that update, it then
 * expands every section. Expanding, collapsing and that first load each tell the listener whether
 * the list is complete, through onComplete or onIncomplete.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.core.interfaces.data.PMTaskStepsSection
import com.branedex.kmm.core.interfaces.data.adapters.ParentListItem
import com.branedex.kmm.network.model.PMTaskIndividualStepModel
import com.branedex.kmm.network.model.PMTaskStepsSectionModel

class TaskStepsAdapter(context: Context, list: List<out ParentListItem>?, private val listener: StepViewHolder.Listener) : ExpandableAdapter(list) {
    private val hasChildren = true
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup): ParentViewHolder {
        return SectionViewHolder(inflater.inflate(R.layout.item_process_step_section, parentViewGroup, false))
    }

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup, viewType: Int): ChildViewHolder {
        return StepViewHolder(inflater.inflate(viewType, childViewGroup, false))
    }

    override fun onBindParentViewHolder(parentViewHolder: ParentViewHolder?, parentListItem: ParentListItem?) {
        // The cast of parentListItem has no null check, so it throws for anything that is not a
        // PMTaskStepsSectionModel, even when the holder is null. The lambda handed to bind simply
        // returns the same section.
        val sectionViewHolder = parentViewHolder as SectionViewHolder?
        val model = parentListItem as PMTaskStepsSectionModel
        if (sectionViewHolder != null) {
            val section = model as PMTaskStepsSection
            sectionViewHolder.bind(
                    section.id, section.label ?: "", section.children?.size ?: 0
            ) { section }
        }
    }

    override fun onBindChildViewHolder(childViewHolder: ChildViewHolder?, position: Int, childListItem: Any?) {
        val stepViewHolder = childViewHolder as StepViewHolder?
        val model = childListItem as? PMTaskIndividualStepModel
        model?.let {
            val sectionList = sections
            // Whatever index findSectionIndex returns is shifted up by one. When sections is null,
            // the -1 fallback becomes 0. A returned index of 2 reaches bind as 3.
            val sectionIndex = (if (sectionList != null) StepUtils.findSectionIndex(sectionList, it as PMTaskIndividualStep) else -1) + 1
            stepViewHolder?.bind(it, sectionIndex, listener)
        }
    }

    fun updateSections(list: List<PMTaskStepsSectionModel>?) {
        val oldItems = flatItems
        val wasEmpty = parentItems.isEmpty()
        setParentItems(list)
        DiffCalculator.calculateDiff(SectionsDiffCallback(oldItems!!, flatItems)).dispatchUpdatesTo(AdapterUpdateCallback(this))
        // Only the first non-empty load expands everything and reports the state.
        if (hasChildren && wasEmpty) {
            expandAll()
            if (!isComplete()) {
                listener.onIncomplete()
            } else {
                listener.onComplete()
            }
        }
    }

    // Null unless every parent item is a section.
    val sections: List<PMTaskStepsSectionModel>?
        get() {
            // Example: with three parent items of which two are sections, the sizes are 2 and 3,
            // so the getter returns null.
            val sectionsList = parentItems.filterIsInstance<PMTaskStepsSectionModel>()
            return if (sectionsList.size == parentItems.size) {
                sectionsList
            } else {
                null
            }
        }

    fun updateStepValues() {
        val sections = sections
        var index = 0
        if (sections != null) {
            for (section in sections) {
                // index counts sections. index2 counts every child, including children that are
                // not steps, so expand receives each step's position in its section's full child
                // list.
                var index2 = 0
                section.children?.forEach { child ->
                    if (child is PMTaskIndividualStepModel) {
                        // The result is cast to String without a check, so this line throws if
                        // resolve returns anything else.
                        child.value = StepUtils.resolve(arrayOfNulls<Any>(0), 1431459086, -1431459082, System.currentTimeMillis().toInt()) as String
                        expand(index, index2)
                    }
                    index2++
                }
                index++
            }
        }
    }

    /**
     * Reports completeness on every expand, matching the report made after the first load.
     */
    override fun onParentExpanded() {
        if (!isComplete()) {
            listener.onIncomplete()
        } else {
            listener.onComplete()
        }
    }

    override fun onParentCollapsed() {
        if (!isComplete()) {
            listener.onIncomplete()
        } else {
            listener.onComplete()
        }
    }

    /**
     * Every child row gets the same layout. onCreateChildViewHolder inflates the viewType it
     * receives as a layout id.
     */
    override fun getChildLayoutId(position: Int): Int {
        return R.layout.item_process_step_expandable
    }
}
