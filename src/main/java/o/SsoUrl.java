/*
 * Shares one stateless TeamDefinition instance across all R, exposed through a single Provider
 * whose definition() always returns that same object via unchecked casts.
 */
package o;

public final class SsoUrl<R> implements TeamDefinition<R> {
    static final SsoUrl<?> INSTANCE = new SsoUrl<>();
    private static final StatusHistory<?> PROVIDER = new Provider<>();

    public static <R> StatusHistory<R> provider() {
        return (StatusHistory<R>) PROVIDER;
    }

    public static final class Provider<R> implements StatusHistory<R> {
        @Override // app.StatusHistory
        public final TeamDefinition<R> definition() {
            return (TeamDefinition<R>) SsoUrl.INSTANCE;
        }
    }
}
