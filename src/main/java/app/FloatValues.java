package app;

/**
 * Exposes four float values in a fixed order.
 */
public interface FloatValues {
    float firstValue();

    float secondValue();

    float thirdValue();

    float fourthValue();
}
