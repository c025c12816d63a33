/*
 * Singleton check that accepts an int only when it maps to a known message kind.
 */
package o;

final class SlotPresencePredicate implements ValueVerifier {
    static final ValueVerifier INSTANCE = new SlotPresencePredicate();

    private SlotPresencePredicate() {
        super();
    }

    @Override
    public final boolean isValid(int param) {
        return ProtoSchema.Message.Kind.fromValue(param) != null;
    }
}
