/*
 * Supplies four edge values as floats, where left and right depend on a Direction.
 */
package o;

public interface AudioAttributesImplApi21Parcelizer {
    float bottom();

    float left(Direction direction);

    float top();

    float right(Direction direction);
}
