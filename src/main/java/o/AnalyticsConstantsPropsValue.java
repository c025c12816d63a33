/*
 * Single-method contract that exposes one String through getValue.
 */
package o;

public interface AnalyticsConstantsPropsValue {
    String getValue();
}
