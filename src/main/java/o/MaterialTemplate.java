/*
 * A single stateless identity Message; identity() casts the one instance to any Z, and convert
 * returns its input while ignoring the serializer.
 */
package o;

public final class MaterialTemplate<Z> implements Message<Z, Z> {
    private static final MaterialTemplate<?> INSTANCE = new MaterialTemplate<>();

    public static <Z> Message<Z, Z> identity() {
        return (Message<Z, Z>) INSTANCE;
    }

    // Returns the input unchanged.
    @Override // o.Message
    public final AllTaskKt<Z> convert(AllTaskKt<Z> allTaskKt, serializer serializer) {
        return allTaskKt;
    }
}
