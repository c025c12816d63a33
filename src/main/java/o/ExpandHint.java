/*
 * Final UpdateLimitUseCase subclass whose constructors both hand DrawHint.DEFAULT_INSTANCE to the
 * superclass.
 */
package o;

public final class ExpandHint extends UpdateLimitUseCase {
    private ExpandHint() {
        super(DrawHint.DEFAULT_INSTANCE);
    }

    /**
     * Package-private, so other classes in package o construct through this overload.
     */
    ExpandHint(byte marker) {
        super(DrawHint.DEFAULT_INSTANCE);
    }
}
