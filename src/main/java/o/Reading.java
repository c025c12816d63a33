/*
 * Deprecated SecurityConfig base class that adds an isReady check.
 */
package o;

@Deprecated
public abstract class Reading<ResourceT> implements SecurityConfig<ResourceT> {
    public abstract boolean isReady();
}
