/*
 * Abstract data binding for a detail layout that includes three list-card bindings under a
 * constraint root. It carries a task, a position and a card handler as binding variables. The
 * concrete subclass reads those variables and forwards change tracking to the included cards.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.kmm.core.interfaces.data.Task;

public abstract class WorkOrderDetailBinding extends ViewDataBinding {
    public final PmTaskListCardBinding pmTaskCard;
    public final InspectionsListCardBinding inspectionsCard;
    public final WorkListCardBinding workCard;
    protected TaskCardHandler handler;
    protected Task task;
    public final ConstraintLayout rootLayout;
    protected Integer position;

    protected WorkOrderDetailBinding(final Object o, final View view, final InspectionsListCardBinding inspectionsCard, final PmTaskListCardBinding pmTaskCard, final ConstraintLayout rootLayout, final WorkListCardBinding workCard) {
        // Three observed fields, one for each included card binding. The subclass handles them as
        // ids 0, 1 and 2 in onFieldChange.
        super(o, view, 3);
        this.inspectionsCard = inspectionsCard;
        this.pmTaskCard = pmTaskCard;
        this.rootLayout = rootLayout;
        this.workCard = workCard;
    }
}
