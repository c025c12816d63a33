/*
 * Interface that adds nothing to AnalyticsConstantsEventName beyond passing on T.
 */
package o;

public interface AnalyticsConstants<T> extends AnalyticsConstantsEventName<T> {
}
