/*
 * Declares one no-argument callback and two callbacks that each take an x, y float pair.
 */
package o;

public interface isMemoryCacheable {
    void MediaBrowserCompatSearchResultReceiver();

    void IconCompatParcelizer(float x, float y);

    void write(float x, float y);
}
