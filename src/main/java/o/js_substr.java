/*
 * Self-bounded contract whose T must be a Throwable that itself implements js_substr.
 */
package o;

public interface js_substr<T extends Throwable & js_substr<T>>
{
    T MediaBrowserCompatCustomActionResultReceiver();
}
