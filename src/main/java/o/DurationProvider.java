/*
 * The default toMicros ignores its three arguments and converts wholePart plus fractionPart, taken
 * as seconds, to microseconds.
 */
package o;

public interface DurationProvider<V extends VectorValue> extends TimedSource<V> {
    @Override
    default long toMicros(V x, V y, V z) {
        return (wholePart() + fractionPart()) * 1000000L;
    }

    int wholePart();

    int fractionPart();
}
