/*
 * Exposes one boolean feature flag, created once in a static field with a default of true, and
 * unboxes its current value in isEnabled.
 */
package o;

public final class CollectionLogFlag implements FlagCheck {
    private static final ConfigFlag<Boolean> flag = new Resultable(RestApiService.forPackage("com.google.android.gms.measurement"))
            .write().withDefaults()
            .createFlag("measurement.collection.log_event_and_bundle_v2", true);

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }
}
