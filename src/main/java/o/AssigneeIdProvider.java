/*
 * Exposes the enabled and required flags of an AssigneeId, obtained through a shared instance
 * whose get forwards to a provider built by ValueProviders.provideOnce from an AssigneeIdFactory.
 */
package o;

public final class AssigneeIdProvider implements ValueProvider {
    private static AssigneeIdProvider instance = new AssigneeIdProvider();

    private final ValueProvider<AssigneeId> provider = ValueProviders.provideOnce(new AssigneeIdFactory());

    public static boolean isEnabled() {
        return ((AssigneeId) instance.get()).isEnabled();
    }

    public static boolean isRequired() {
        return ((AssigneeId) instance.get()).isRequired();
    }

    @Override
    public final Object get() {
        return provider.get();
    }
}
