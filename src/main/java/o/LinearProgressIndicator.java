/*
 * InstanceProvider holding an IndeterminateDrawable. Its get constructs and returns a fresh
 * MaterialRadioButton on every call and caches nothing.
 */
package o;

public final class LinearProgressIndicator implements InstanceProvider {
    private final IndeterminateDrawable drawable;

    public LinearProgressIndicator(IndeterminateDrawable indeterminateDrawable) {
        this.drawable = indeterminateDrawable;
    }

    @Override
    public final Object get() {
        return new MaterialRadioButton();
    }
}
