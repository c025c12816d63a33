/*
 * Backs a RecyclerView with an expandable two-level list. Each parent is held in a
 * WorkSplitSettingsWrapperController that carries an expanded flag. displayItems is the flat order
 * of those wrappers, with each expanded parent's children placed directly after it. Parent holders
 * are given this adapter as their ExpansionListener, whose callbacks splice children in or out and
 * then call the subclass hooks. expandAll, collapseAll and the refresh methods reach the bound
 * holders through the attached RecyclerView. View type 0 marks parents, and subclasses create and
 * bind both kinds of holder.
 */
package o;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branedex.kmm.core.interfaces.data.adapters.ParentListItem;
import com.branedex.kmm.core.interfaces.data.common.HasId;

import java.util.List;
import java.util.Objects;

public abstract class GroupedItemAdapter<PVH extends WorkSplitSettings, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements WorkSplitSettings.ExpansionListener
{

    /**
     * Source list kept next to displayItems: the update methods read parents from it by index, and
     * expandAll and collapseAll walk it.
     */
    public List<? extends ParentListItem> parentItems;
    public ChildrenChangeListener childrenChangeListener;
    /**
     * Every position this adapter reports refers to this list; a null entry makes getItemViewType
     * and onBindViewHolder throw.
     */
    public List<Object> displayItems;
    /**
     * Non-null only while attached; holder lookups, posting and scrolling do nothing while it is
     * null.
     */
    private RecyclerView recyclerView;

    public GroupedItemAdapter(List<? extends ParentListItem> list)
    {
        recyclerView = null;
        parentItems = list;
        displayItems = InspectionUtils.buildDisplayList(list);
    }

    /**
     * Removes the children of the parent at display position i. It assumes they sit directly after
     * the parent and that the child list still has the size it had when expanded. Only an expanded
     * wrapper is changed, so a repeated call does nothing.
     */
    private void collapseChildren(WorkSplitSettingsWrapperController workSplitSettingswrappercontroller, int i, boolean flag)
    {
label0:
        {
            if (workSplitSettingswrappercontroller.expanded)
            {
                workSplitSettingswrappercontroller.expanded = false;
                List<?> childItemList = workSplitSettingswrappercontroller.parentItem.getChildItemList();
                if (childItemList != null)
                {
                    int j = childItemList.size();
                    // Removes from the end so the earlier indices stay valid: for a parent at 2
                    // with three children, indices 5, 4 and then 3 are removed.
                    for (int k = j - 1; k >= 0; k--)
                    {
                        displayItems.remove(i + k + 1);
                    }

                    // Passes the start of the removed range, just after the parent, and its
                    // length.
                    MediaBrowserCompatSearchResultReceiver_2.RemoteActionCompatParcelizer(i + 1, j);
                }
                if (flag)
                {
                    if (childrenChangeListener == null)
                    {
                        // A missing listener only skips the notification; the collapse is already
                        // done.
                        break label0;
                    }
                    countChildrenBefore(i);
                    childrenChangeListener.onChildrenRemoved();
                }
            }
        }
    }

    /**
     * Mirrors collapseChildren: marks the wrapper expanded and inserts its children after position
     * i in list order. A null child list only changes the flag.
     */
    private void expandChildren(WorkSplitSettingsWrapperController workSplitSettingswrappercontroller, int i, boolean flag)
    {
        if (!workSplitSettingswrappercontroller.expanded)
        {
            workSplitSettingswrappercontroller.expanded = true;
            List<?> childItemList = workSplitSettingswrappercontroller.parentItem.getChildItemList();
            if (childItemList != null)
            {
                int j = childItemList.size();
                for (int k = 0; k < j; k++)
                {
                    // For a parent at 2 with children a and b, a goes to 3 and b to 4.
                    displayItems.add(i + k + 1, childItemList.get(k));
                }

                MediaBrowserCompatSearchResultReceiver_2.read(i + 1, j);
            }
            // flag is true only from onParentExpanded; updateParentViewState passes false, so the
            // listener is not called.
            if (flag && childrenChangeListener != null)
            {
                countChildrenBefore(i);
                childrenChangeListener.onChildrenAdded();
            }
        }
    }

    /**
     * Counts the non-parent entries at display positions 0 to i-1. For example, [P, c, c, P, c]
     * with i of 3 gives 2. Positions past the end read as null and are counted too.
     */
    private int countChildrenBefore(int i)
    {
        if (i == 0)
        {
            return 0;
        }
        int k = 0;
        int j = 0;
        do
        {
            if (j >= i)
            {
                return k;
            }
            if (!(getItemAt(j) instanceof WorkSplitSettingsWrapperController))
            {
                k++;
            }
            j++;
        } while (true);
    }

    // Display position of the parent with the given index among all parents, or -1
    private int findParentItemIndex(int i)
    {
        int k = displayItems.size();
        int j = 0;
        int l = 0;
        do
        {
            if (j >= k)
            {
                return -1;
            }
            // l grows only on wrappers because && short-circuits. For [P0, c, P1, c, P2] with i of
            // 1, l reaches 2 at position 2, which is returned.
            if ((displayItems.get(j) instanceof WorkSplitSettingsWrapperController) && (l = l + 1) > i)
            {
                return j;
            }
            j++;
        } while (true);
    }

    /**
     * Matches by parent list id, not by object identity, and returns the first wrapper that
     * matches or null.
     */
    private WorkSplitSettingsWrapperController findParentWrapper(ParentListItem parentlistitem)
    {
        int j = displayItems.size();
        for (int i = 0; i < j; i++)
        {
            Object obj = displayItems.get(i);
            if (obj instanceof WorkSplitSettingsWrapperController)
            {
                obj = (WorkSplitSettingsWrapperController)obj;
                if (((WorkSplitSettingsWrapperController) (obj)).parentItem.getListItemId().equals(parentlistitem.getListItemId()))
                {
                    return ((WorkSplitSettingsWrapperController) (obj));
                }
            }
        }

        return null;
    }

    /**
     * Bounds-checked read: any position outside the list gives null instead of an exception, and
     * callers treat null as "not a parent".
     */
    private Object getItemAt(int i)
    {
        if (i < 0 || i >= displayItems.size())
        {
            return null;
        } else
        {
            return displayItems.get(i);
        }
    }

    // Number of items shown before this adapter when it is part of a CombinedAdapter
    private int getAdapterOffset()
    {
        RecyclerView recyclerview = recyclerView;
        int i = 0;
        // Outside a CombinedAdapter the offset is 0. If this adapter is not among the combined
        // adapters, the sum of all their counts is returned.
        if (recyclerview != null && recyclerview.IconCompatParcelizer() instanceof CombinedAdapter)
        {
            for (RecyclerView.Adapter adapter : ((CombinedAdapter) recyclerView.IconCompatParcelizer()).getAdapters())
            {
                if (adapter == this)
                {
                    return i;
                }
                i += adapter.getItemCount();
            }
            return i;
        }
        return i;
    }

    /**
     * Expands the parent at display position i from code. If the holder found at the combined
     * position is collapsed, it is set to expanded, and then the children are inserted without
     * calling the listener. While detached nothing changes, not even the wrapper's flag.
     */
    private void updateParentViewState(WorkSplitSettingsWrapperController workSplitSettingswrappercontroller, int i)
    {
        if (recyclerView != null)
        {
            // Uses the combined position, because the RecyclerView also counts the items of
            // earlier adapters.
            WorkSplitSettings worksplitsettings = (WorkSplitSettings)recyclerView.write(getAdapterOffset() + i);
            if (worksplitsettings != null && !worksplitsettings.expanded)
            {
                worksplitsettings.setExpanded(true);
                worksplitsettings.onExpansionToggled(false);
            }
            expandChildren(workSplitSettingswrappercontroller, i, false);
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerview)
    {
        super.onAttachedToRecyclerView(recyclerview);
        // Kept so holder lookups, scrolling and posting can reach the view; cleared again in
        // onDetachedFromRecyclerView.
        recyclerView = recyclerview;
    }

    public abstract void onBindChildViewHolder(CVH childviewholder, int i, Object obj);

    public abstract void onBindParentViewHolder(PVH parentviewholder, ParentListItem parentlistitem);

    public abstract void onCollapsed();

    public abstract CVH onCreateChildViewHolder(ViewGroup viewgroup, int i);

    public abstract PVH onCreateParentViewHolder(ViewGroup viewgroup);

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerview)
    {
        super.onDetachedFromRecyclerView(recyclerview);
        recyclerView = null;
    }

    public abstract void onExpanded();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i)
    {
        Object obj = getItemAt(i);
        if (obj instanceof WorkSplitSettingsWrapperController)
        {
            // Each bind makes the holder its own click listener and copies the wrapper's expanded
            // flag, so a recycled holder shows the state of its new parent.
            WorkSplitSettings worksplitsettings = (WorkSplitSettings)viewholder;
            worksplitsettings.itemView.setOnClickListener(worksplitsettings);
            WorkSplitSettingsWrapperController workSplitSettingswrappercontroller = (WorkSplitSettingsWrapperController)obj;
            worksplitsettings.setExpanded(workSplitSettingswrappercontroller.expanded);
            onBindParentViewHolder((PVH)worksplitsettings, workSplitSettingswrappercontroller.parentItem);
        } else
        {
            if (obj == null)
            {
                // Reached for a position outside displayItems or for a null entry.
                throw new IllegalStateException("Incorrect ViewHolder found");
            } else
            {
                // A child receives its display position, not its index within its parent.
                onBindChildViewHolder((CVH)viewholder, i, obj);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        if (i == 0)
        {
            PVH parentviewholder = onCreateParentViewHolder(viewgroup);
            // Registers this adapter as the holder's ExpansionListener, whose methods are
            // onParentExpanded and onParentCollapsed below.
            parentviewholder.expansionListener = this;
            return parentviewholder;
        } else
        {
            // Type 0 is reserved for parents here, so a child type of 0 would get a parent holder
            // and fail the cast in onBindViewHolder.
            return onCreateChildViewHolder(viewgroup, i);
        }
    }

    /**
     * Receives the display position and must not return 0, which getItemViewType reserves for
     * parents.
     */
    public abstract int getChildItemViewType(int i);

    @Override
    public final int getItemCount()
    {
        return displayItems.size();
    }

    @Override
    public final int getItemViewType(int i)
    {
        Object obj = getItemAt(i);
        if (obj instanceof WorkSplitSettingsWrapperController)
        {
            return 0;
        }
        if (obj == null)
        {
            throw new IllegalStateException("Null object added");
        } else
        {
            return getChildItemViewType(i);
        }
    }

    /**
     * Rebuilds displayItems from the new list and discards the previous wrappers along with their
     * expanded flags.
     */
    public final void setParentItems(List<? extends ParentListItem> list)
    {
        parentItems = list;
        displayItems = InspectionUtils.buildDisplayList(list);
    }

    /**
     * Returns true for an empty list; it reads the wrappers' flags, not the holders'.
     */
    public final boolean areAllParentsCollapsed()
    {
        for (int i = 0; i < displayItems.size(); i++)
        {
            Object obj = getItemAt(i);
            if ((obj instanceof WorkSplitSettingsWrapperController) && ((WorkSplitSettingsWrapperController)obj).expanded)
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void onParentExpanded(int i)
    {
        // i is a display position, and anything there other than a parent wrapper is ignored. A
        // parent that is already expanded still triggers onExpanded.
        Object obj = getItemAt(i);
        if (obj instanceof WorkSplitSettingsWrapperController)
        {
            obj = (WorkSplitSettingsWrapperController)obj;
            expandChildren(((WorkSplitSettingsWrapperController) (obj)), i, true);
            onExpanded();
        }
    }

    @Override
    public final void onParentCollapsed(int i)
    {
        Object obj = getItemAt(i);
        if (obj instanceof WorkSplitSettingsWrapperController)
        {
            obj = (WorkSplitSettingsWrapperController)obj;
            // onCollapsed runs even when the parent was already collapsed and nothing was removed.
            collapseChildren(((WorkSplitSettingsWrapperController) (obj)), i, true);
            onCollapsed();
        }
    }

    /**
     * Takes a parent index, not a display position. An index past the last parent maps to -1,
     * reads as null and does nothing.
     */
    public final void refreshParentAt(int i)
    {
        int j = findParentItemIndex(i);
        Object obj = getItemAt(j);
        if (obj instanceof WorkSplitSettingsWrapperController)
        {
            obj = (WorkSplitSettingsWrapperController)obj;
            updateParentViewState(((WorkSplitSettingsWrapperController) (obj)), j);
        }
    }

    public final void refreshParent(ParentListItem parentlistitem)
    {
        WorkSplitSettingsWrapperController workSplitSettingswrappercontroller = findParentWrapper(parentlistitem);
        // An unknown id makes findParentWrapper return null, and indexOf(null) gives -1 unless
        // displayItems holds a null.
        int i = displayItems.indexOf(workSplitSettingswrappercontroller);
        if (i == -1)
        {
            return;
        }
        updateParentViewState(workSplitSettingswrappercontroller, i);
    }

    /**
     * Each position is looked up again, because expanding an earlier parent moves the later ones.
     * onExpanded runs once at the end, even while detached.
     */
    public final void expandAll()
    {
        for (ParentListItem parentlistitem : parentItems)
        {
            WorkSplitSettingsWrapperController workSplitSettingswrappercontroller = findParentWrapper(parentlistitem);
            int i = displayItems.indexOf(workSplitSettingswrappercontroller);
            if (i != -1)
            {
                updateParentViewState(workSplitSettingswrappercontroller, i);
            }
        }
        onExpanded();
    }

    /**
     * Works like expandAll but collapses holders and removes children. It changes items only while
     * attached, yet the final notification and onCollapsed always run.
     */
    public final void collapseAll()
    {
        for (ParentListItem parentlistitem : parentItems)
        {
            WorkSplitSettingsWrapperController workSplitSettingswrappercontroller = findParentWrapper(parentlistitem);
            int i = displayItems.indexOf(workSplitSettingswrappercontroller);
            if (i != -1)
            {
                RecyclerView recyclerview = recyclerView;
                if (recyclerview != null)
                {
                    WorkSplitSettings worksplitsettings = (WorkSplitSettings)recyclerview.write(getAdapterOffset() + i);
                    if (worksplitsettings != null && worksplitsettings.expanded)
                    {
                        worksplitsettings.setExpanded(false);
                        worksplitsettings.onExpansionToggled(true);
                    }
                    collapseChildren(workSplitSettingswrappercontroller, i, false);
                }
            }
        }
        MediaBrowserCompatSearchResultReceiver_2.RemoteActionCompatParcelizer();
        onCollapsed();
    }

    /**
     * Points the wrapper for parent index i at the current parentItems entry and, if it is
     * expanded, overwrites its displayed children in place. A longer new child list overwrites the
     * entries that follow, or set throws at the end of the list. For an expanded parent at display
     * position 4 with two children, positions 5 and 6 are set and write receives 4 and 3.
     */
    public final void updateParentItem(int i)
    {
        ParentListItem parentlistitem = parentItems.get(i);
        int j = findParentItemIndex(i);
        // Throws when i has no wrapper, since findParentItemIndex then returns -1.
        WorkSplitSettingsWrapperController workSplitSettingswrappercontroller = (WorkSplitSettingsWrapperController)displayItems.get(j);
        workSplitSettingswrappercontroller.parentItem = parentlistitem;
        // Counts the parent itself plus each replaced child.
        int l = 1;
        if (workSplitSettingswrappercontroller.expanded)
        {
            List<?> childItemList = workSplitSettingswrappercontroller.parentItem.getChildItemList();
            int size = childItemList.size();
            for (int k = 0; k < size; k++)
            {
                Object obj = childItemList.get(k);
                displayItems.set(j + k + 1, obj);
                l++;
            }
        }
        MediaBrowserCompatSearchResultReceiver_2.write(j, l);
    }

    /**
     * Replaces child j of parent index i in place; a collapsed parent only has its wrapper
     * updated. j must be valid for both the new child list and the displayed children.
     */
    public final void updateChildItem(int i, int j)
    {
        ParentListItem parentlistitem = parentItems.get(i);
        int k = findParentItemIndex(i);
        WorkSplitSettingsWrapperController workSplitSettingswrappercontroller = (WorkSplitSettingsWrapperController)displayItems.get(k);
        workSplitSettingswrappercontroller.parentItem = parentlistitem;
        if (workSplitSettingswrappercontroller.expanded)
        {
            // Children follow their parent directly, so child j of a parent at display position 4
            // sits at 5 + j.
            int adapterChildIndex = k + j + 1;
            Object obj = workSplitSettingswrappercontroller.parentItem.getChildItemList().get(j);
            displayItems.set(adapterChildIndex, obj);
            // Posted to run later on the RecyclerView. Skipped while detached.
            RecyclerView recyclerview = recyclerView;
            if (recyclerview != null)
            {
                recyclerview.post(() -> MediaBrowserCompatSearchResultReceiver_2.write(adapterChildIndex, 1));
            }
        }
    }

    // Smoothly scrolls to the parent or child item whose id matches the given one
    public final void scrollToItem(String s)
    {
        int offset = 0;
        int position = 0;
        while (true)
        {
            // Only displayed entries are searched, so a child of a collapsed parent is not found
            // and nothing happens.
            if (position >= displayItems.size())
            {
                position = -1;
                break;
            }
            Object obj = displayItems.get(position);
            // Parents match on their list item id and children only if they implement HasId;
            // Objects.equals lets a null id match a null s.
            if (obj instanceof WorkSplitSettingsWrapperController ? Objects.equals(((WorkSplitSettingsWrapperController) obj).parentItem.getListItemId(), s)
                    : obj instanceof HasId && Objects.equals(((HasId) obj).getId(), s))
            {
                break;
            }
            position++;
        }
        if (position >= 0)
        {
            RecyclerView recyclerview = recyclerView;
            if (recyclerview != null)
            {
                if (recyclerview.IconCompatParcelizer() instanceof CombinedAdapter)
                {
                    // Same sum as getAdapterOffset, because the target must be a position in the
                    // whole RecyclerView.
                    for (RecyclerView.Adapter adapter : ((CombinedAdapter) recyclerView.IconCompatParcelizer()).getAdapters())
                    {
                        if (adapter == this)
                        {
                            break;
                        }
                        offset += adapter.getItemCount();
                    }
                }
                RecyclerView.PlaybackStateCompatCustomAction scroller = new SnappingSmoothScroller(recyclerView.getContext())
                {
                    @Override
                    public final int getSnapPreference()
                    {
                        return -1;
                    }
                };
                // For example, display position 3 after 10 items from earlier adapters gives 13.
                scroller.MediaBrowserCompatMediaItem = position + offset;
                recyclerView.MediaBrowserCompatItemReceiver().RemoteActionCompatParcelizer(scroller);
            }
        }
    }

    /**
     * Called only from onParentExpanded and onParentCollapsed, never from expandAll, collapseAll
     * or the refresh methods.
     */
    public interface ChildrenChangeListener
    {
        void onChildrenAdded();

        void onChildrenRemoved();
    }
}
