/*
 * Contract for transforming a float value and reporting a scale and enabled state.
 */
package app;

public interface ScaleAdjuster {

    float adjust(float orig);

    boolean isEnabled();

    float getScale();
}
