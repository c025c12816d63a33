/*
 * Maps a packed long to a category index: 0 when its extracted type equals the primary value, 1
 * when it equals the secondary value, 2 otherwise.
 */
package app;

public final class IdTypeResolver {
    public static final int typeOf(long l) {
        long type = PackedValues.extractType(l);
        ValueType.Companion companion = ValueType.Companion;
        if (ValueType.isSame(type, ((ValueType.Companion) null).primary())) {
            return 0;
        }
        companion = ValueType.Companion;
        if (ValueType.isSame(type, ((ValueType.Companion) null).secondary())) {
            return 1;
        }
        return 2;
    }
}
