/*
 * Concrete binding for the detail layout. It fills the three included card bindings from the
 * mapped view array, registers them as contained bindings, and passes each invalidation, pending
 * check, lifecycle host and execution on to them. Its own dirty bits record which card reported a
 * change (0x1, 0x2, 0x4) and whether a full rebind was requested (0x40). A full rebind also sets a
 * click listener on the root and applies the initial state of the work and PM task cards before
 * every card runs its own bindings.
 */
package o;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.kmm.core.interfaces.data.Task;

public final class WorkOrderDetailBindingImpl extends WorkOrderDetailBinding implements ClickListenerAdapter.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private final View.OnClickListener clickListener;
    /**
     * Bits 0x1, 0x2 and 0x4 flag a change in the work, PM task and inspections cards, and 0x40
     * flags a full rebind. For example, invalidateAll gives 64, and a later PM task change makes
     * it 64 | 2 = 66.
     */
    private long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        // Each included card is invalidated as well, so a full rebind reaches the whole tree and
        // not just this binding's flags.
        super.workCard.invalidateAll();
        super.pmTaskCard.invalidateAll();
        super.inspectionsCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work anywhere in the tree counts. Its own flags are checked first, then each
            // card in turn, stopping at the first one that reports work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (super.workCard.hasPendingBindings()) {
            return true;
        }
        if (super.pmTaskCard.hasPendingBindings()) {
            return true;
        }
        if (super.inspectionsCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleHost(final LifecycleHost lifecycleHost) {
        super.setLifecycleHost(lifecycleHost);
        // The same host is passed down to every included card, so no card is left without one.
        super.workCard.setLifecycleHost(lifecycleHost);
        super.pmTaskCard.setLifecycleHost(lifecycleHost);
        super.inspectionsCard.setLifecycleHost(lifecycleHost);
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a change reported while
            // bindings run sets fresh bits for the next pass instead of being lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Task task = super.task;
        final Integer position = super.position;
        final TaskCardHandler handler = super.handler;
        // 0x40 is set by invalidateAll(), i.e. on a full rebind
        if ((l & 0x40L) != 0x0L) {
            // Only a full rebind enters this block. A pass triggered by a card change alone, such
            // as flags 0x2, skips it because 0x2 & 0x40 is 0.
            super.pmTaskCard.applyInitialState();
            super.rootLayout.setOnClickListener(this.clickListener);
            super.workCard.applyInitialState();
        }
        // The card bindings run on every pass, whatever bits were set, after this binding's own
        // work.
        executeBindingsOn(super.workCard);
        executeBindingsOn(super.pmTaskCard);
        executeBindingsOn(super.inspectionsCard);
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Ids 0, 1 and 2 match the three observed fields declared by the superclass. Any other id
        // reports no change.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return onChangeInspectionsCard((InspectionsListCardBinding)o, n2);
            }
            case 1: {
                return onChangePmTaskCard((PmTaskListCardBinding)o, n2);
            }
            case 0: {
                return onChangeWorkCard((WorkListCardBinding)o, n2);
            }
        }
    }

    private boolean onChangeWorkCard(final WorkListCardBinding workListCardBinding, final int n) {
        // Only property id 0 counts as a change to the card. Returning true tells the caller that
        // this binding became dirty.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePmTaskCard(final PmTaskListCardBinding pmTaskListCardBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInspectionsCard(final InspectionsListCardBinding inspectionsListCardBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        final Task task = super.task;
        final Integer position = super.position;
        final TaskCardHandler handler = super.handler;
    }

    static {
        // Four slots in all: slot 0 for the root and slots 1 to 3 for the includes. This is why
        // the constructor reads array[1] to array[3] as card bindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        final String[] array = {"work_list_card", "pmtask_list_card", "inspections_list_card"};
        final int[] array2 = {1, 2, 3};
        final int[] array3 = {2131558788, 2131558730, 2131558624};
        // Index 0 attaches the three includes to the root view. Names, slots and layout ids are
        // parallel arrays, so work_list_card lands in slot 1, pmtask_list_card in slot 2 and
        // inspections_list_card in slot 3.
        WorkOrderDetailBindingImpl.INCLUDES.layouts[0] = array;
        WorkOrderDetailBindingImpl.INCLUDES.indexes[0] = array2;
        WorkOrderDetailBindingImpl.INCLUDES.layoutIds[0] = array3;
    }

    public WorkOrderDetailBindingImpl(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 4, WorkOrderDetailBindingImpl.INCLUDES, null));
    }

    private WorkOrderDetailBindingImpl(final DataBindingComponent component, final View view, final Object[] array) {
        // The slots follow INCLUDES (1 work, 2 PM task, 3 inspections, root at 0), but the
        // superclass takes them in a different argument order.
        super(component, view, (InspectionsListCardBinding)array[3], (PmTaskListCardBinding)array[2], (ConstraintLayout)array[0], (WorkListCardBinding)array[1]);
        this.dirtyFlags = -1L;
        // Registering each card as a contained binding routes the card's rebind requests through
        // this binding.
        this.setContainedBinding(super.inspectionsCard);
        this.setContainedBinding(super.pmTaskCard);
        super.rootLayout.setTag(null);
        this.setContainedBinding(super.workCard);
        view.setTag(2131362330, this);
        // Built once and reused on every full rebind that attaches it to the root.
        this.clickListener = new ClickListenerAdapter(this, 1);
        // Sets flag 0x40 and invalidates the cards, so the first pass does the full setup.
        invalidateAll();
    }
}
