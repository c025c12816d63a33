/*
 * Connects a selection group to a host listener. The constructor stores both and registers a
 * SelectionListenerImpl, built from this controller, with the group's registry. From then on the
 * group can reach this controller through that listener.
 */
package o;

import java.util.Set;

public final class SingleSelectionController implements SelectionHandler {

    private SelectionGroup selectionGroup;
    private SelectionListenerImpl selectionListener;
    /**
     * Package-visible so the inner listener built with this controller can reach it.
     */
    SelectionHost.Listener listener;


    public SingleSelectionController(
            SelectionGroup selectionGroup,
            SelectionHost.Listener listener) {
        this.listener = listener;
        this.selectionGroup = selectionGroup;
        this.selectionListener = new SelectionListenerImpl(this);
        // Registration happens in the constructor, so the registry holds a reference to this
        // controller as soon as it is built.
        this.selectionGroup.registry.register(this.selectionListener);
    }

    @Override
    public final void onSelectionChanged(Set<String> selectedIds) {

    }
}
