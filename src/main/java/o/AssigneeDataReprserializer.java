/*
 * Provides an AssigneeDataReprCompanion through a ValueProvider built by ValueProviders.of from an
 * AssigneeDataReprCompanionImpl, and wraps its four assignee flags in static methods.
 */
package o;

public final class AssigneeDataReprserializer implements ValueProvider {
    private static AssigneeDataReprserializer instance = new AssigneeDataReprserializer();
    private final ValueProvider<AssigneeDataReprCompanion> provider = ValueProviders.of(new AssigneeDataReprCompanionImpl());

    @Override // o.ValueProvider
    public final AssigneeDataReprCompanion get() {
        return provider.get();
    }

    /**
     * Each static check calls get() on the shared class-level instance at call time, and none of
     * the four stores a result itself.
     */
    public static boolean isAssigneeRequired() {
        return instance.get().isAssigneeRequired();
    }

    public static boolean isAssigneeVisible() {
        return instance.get().isAssigneeVisible();
    }

    public static boolean isAssigneeEnabled() {
        return instance.get().isAssigneeEnabled();
    }

    public static boolean isAssigneeEditable() {
        return instance.get().isAssigneeEditable();
    }
}
