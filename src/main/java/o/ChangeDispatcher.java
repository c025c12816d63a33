/*
 * Listener that, on each change, posts a ChangeEvent carrying itself to the event bus for its
 * owner's target.
 */
package o;

final class ChangeDispatcher implements TaskPaths.Listener {
    final ChangeOwner owner;

    ChangeDispatcher(ChangeOwner changeOwner) {
        this.owner = changeOwner;
    }

    @Override
    public final void onChange() {
        EventBusProvider.forTarget(owner.target).post(new ChangeEvent(this));
    }
}
