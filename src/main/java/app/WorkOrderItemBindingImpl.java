/*
 * Binds a work order list item: a root ConstraintLayout that wraps an included work_list_card
 * binding. The setters for count, work order and assignees store their value, set a dirty bit,
 * notify observers and request a rebind. executeBindings clears the bits and, after a full
 * invalidation, attaches the root click listener. Clicks reach onCallbackClick through
 * ClickCallback, which passes the work order and count to the assignees handler.
 */
package app;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.branedex.kmm.core.interfaces.data.WorkOrder;

public final class WorkOrderItemBindingImpl extends WorkOrderItemBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    private final View.OnClickListener mClickListener;
    /**
     * The dirty bits are 1 for a work list card change, 2 for count, 4 for work order, 8 for
     * assignees and 16 for a full invalidation. The field is read and written only inside
     * synchronized (this).
     */
    private long mDirtyFlags;

    // The work_list_card layout is included as the second binding.
    static {
        // There are two binding slots: index 0 is the root view and index 1 is the included
        // work_list_card, which the private constructor casts from bindings[1].
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(
                2);
        INCLUDES = includes;
        includes.layouts[0] = new String[]{"work_list_card"};
        includes.indexes[0] = new int[]{1};
        includes.layoutIds[0] = new int[]{2131558788};
    }

    public WorkOrderItemBindingImpl(DataBindingComponent bindingComponent,
                                    View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view,
                2, INCLUDES, null));
    }

    private WorkOrderItemBindingImpl(DataBindingComponent bindingComponent,
                                     View view,
                                     Object[] bindings) {
        super(bindingComponent, view, (WorkListCardBinding) bindings[1]);
        this.mDirtyFlags = -1;
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView = constraintLayout;
        constraintLayout.setTag(null);
        setContainedBinding(this.workListCard);
        view.setTag(2131362330, this);
        this.mClickListener = new ClickCallback(this, 1);
        synchronized (this) {
            // The binding starts with only bit 16 set, so the first executeBindings attaches the
            // root click listener. The included card is invalidated separately on the next line.
            this.mDirtyFlags = 16;
        }
        this.workListCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.workListCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There is pending work if this binding has any dirty bit set or the included card
            // still has pending bindings of its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.workListCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setCount(Integer count) {
        this.mCount = count;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public final void setWorkOrder(WorkOrder workOrder) {
        this.mWorkOrder = workOrder;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public final void setAssignees(WorkOrderClickHandler assignees) {
        this.mAssignees = assignees;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(BindingLifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.workListCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included work list card, is observed. Any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        WorkListCardBinding binding = (WorkListCardBinding) object;
        return onChangeWorkListCard(fieldId);
    }

    private boolean onChangeWorkListCard(int fieldId) {
        // Field id 0 from the card sets bit 1 and reports a change. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer count = this.mCount;
        WorkOrder workOrder = this.mWorkOrder;
        WorkOrderClickHandler assignees = this.mAssignees;
        // The listener is attached only when bit 16 is set. Setting count (bit 2), work order (4)
        // or assignees (8) alone does not reattach it.
        if ((dirtyFlags & 16) != 0) {
            this.mRootView.setOnClickListener(this.mClickListener);
        }
        // The included card is bound on every pass, whatever bits were set.
        executeBindingsOn(this.workListCard);
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        Number number = this.mCount;
        WorkOrder workOrder = this.mWorkOrder;
        WorkOrderClickHandler assignees = this.mAssignees;
        // With no assignees handler the click does nothing. A count of 3 is passed as 3, and a
        // null count is passed as -1.
        if (assignees != null) {
            if (number == null) {
                assignees.onWorkOrderClick(view, workOrder, -1);
            } else {
                assignees.onWorkOrderClick(view, workOrder, number.intValue());
            }
        }
    }
}
