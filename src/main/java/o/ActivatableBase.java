/*
 * Gives Activatable implementations one on/off flag. activate sets it, deactivate clears it, and
 * isActive reads it. All three are final, so subclasses cannot change them.
 */
package o;

/**
 * Skeletal implementation of the {@link Activatable} interface.
 */
public abstract class ActivatableBase<E> extends BaseComponent implements Activatable<E> {

    private boolean active;

    @Override
    public final void activate() {
        active = true;
    }

    @Override
    public final void deactivate() {
        active = false;
    }

    @Override
    public final boolean isActive() {
        return active;
    }
}
