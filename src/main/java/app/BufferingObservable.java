/*
 * An ObservableSource that stores published entities in a ValueBuffer that exists only while the
 * source is active, being created on activation and dropped on deactivation.
 */
package app;

public class BufferingObservable<E> extends ObservableSource<E> {

    private ValueBuffer<E> buffer;
    private int capacity = 512;

    @Override
    public final void onActive() {
        buffer = new ValueBuffer<>(capacity);
        super.onActive();
    }

    @Override
    public final void onInactive() {
        buffer = null;
        super.onInactive();
    }

    @Override
    public final void publish(E entity) {
        // Publishing while inactive drops the entity, since onInactive sets the buffer to null.
        if (!isActive()) {
            return;
        }
        buffer.add(entity);
    }

}
