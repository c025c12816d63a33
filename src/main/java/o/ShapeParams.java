package o;

/**
 * Mutable shape settings: radius defaults to 8, both scales to 1, the rest to 0.
 */
final class ShapeParams {
    float offsetEnd;
    float offsetStart;
    float padding;
    float radius = 8.0f;
    float scaleX = 1.0f;
    float scaleY = 1.0f;
    float size;
    float spacing;
    long lastUpdated;

    public ShapeParams() {
        TimeSources.Source defaultSource = TimeSources.DEFAULT;
        // The call is made on the default time source.
        lastUpdated = defaultSource.now();
    }
}
