/*
 * CircEaseOut adapter that reads and writes a SineEaseIn.Ref through SineEaseIn's static helpers.
 */
package o;

public final class QuintEaseOut<T> implements CircEaseOut<T> {
    private final SineEaseIn.Ref<T> ref;

    public QuintEaseOut(SineEaseIn.Ref<T> ref) {
        this.ref = ref;
    }

    @Override
    public final T get() {
        return SineEaseIn.get(this.ref);
    }

    @Override
    public final T put(Object value) {
        SineEaseIn.put(this.ref, value);
        // Always returns null, regardless of any previous value.
        return null;
    }
}
