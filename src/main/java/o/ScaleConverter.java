/*
 * Maps one float value to another, for example between two scales.
 */
package o;

public interface ScaleConverter {
    float convert(float value);
}
