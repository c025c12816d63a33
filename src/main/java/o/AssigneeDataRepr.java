/*
 * Exposes an AssignableUserReprCompanion through a ValueProvider built by ValueProviders.of from
 * an AssignableUserReprserializer, and offers static flag checks that query it through one shared
 * instance.
 */
package o;

public final class AssigneeDataRepr implements ValueProvider {
    private static AssigneeDataRepr instance = new AssigneeDataRepr();
    private final ValueProvider<AssignableUserReprCompanion> provider = ValueProviders.of(new AssignableUserReprserializer());

    @Override // o.ValueProvider
    public final AssignableUserReprCompanion get() {
        return provider.get();
    }

    public static boolean isRemoteActionEnabled() {
        return instance.get().isRemoteActionEnabled();
    }

    public static boolean isEnabled() {
        return instance.get().isEnabled();
    }
}
