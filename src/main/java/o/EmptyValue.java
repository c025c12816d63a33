/*
 * Base value built on ValueProto.defaultInstance with no state of its own; the package-private
 * byte constructor only delegates.
 */
package o;

public final class EmptyValue extends Base {
    private EmptyValue() {
        super(ValueProto.defaultInstance);
    }

    EmptyValue(byte b) {
        this();
    }
}
