/*
 * Creates limited byte outputs whose capacity is the requested size clamped between 4096 and
 * 1048576 bytes.
 */
package o;

final class BoundedByteOutputFactory implements ByteOutputFactory {
    BoundedByteOutputFactory() {
    }

    @Override
    final public ByteOutput create(int i) {
        return new LimitedByteOutput(new ByteSink(), Math.min(1048576, Math.max(4096, i)));
    }
}
