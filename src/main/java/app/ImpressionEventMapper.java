/*
 * Maps an impression event to its campaign id string.
 */
package app;

public final class ImpressionEventMapper implements io.reactivex.functions.Function {

    @Override
    public final Object apply(Object obj) {
        return ((ImpressionEvent) obj).campaignId_;
    }
}
