/*
 * Contract to set a property under a group and key, and remove one.
 */
package o;

public interface AnalyticsConstantsPropName<T> {
    void setProperty(String group, String key, T value);

    void removeProperty(String key);
}
