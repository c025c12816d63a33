/*
 * Exposes one boolean configuration flag under the measurement namespace, defaulting to false,
 * built once when the class loads.
 */
package o;

public final class AnalyticsFixFlagsImpl implements AnalyticsFixFlags {
    private static final ConfigFlag<Boolean> updateWithAnalyticsFixFlag = new Resultable(RestApiService.configUri("com.google.android.gms.measurement"))
            .prepare().configure()
            .createFlag("measurement.collection.service.update_with_analytics_fix", false);

    @Override
    public final boolean updateWithAnalyticsFix() {
        // Unboxes the flag's current value on each call.
        return updateWithAnalyticsFixFlag.get().booleanValue();
    }
}
