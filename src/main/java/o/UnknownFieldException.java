/*
 * Serialization error raised for a field index that is not recognised.
 */
package o;

public final class UnknownFieldException extends kotlinx.serialization.SerializationException {
    private UnknownFieldException(String message) {
        super(message);
    }

    /**
     * For index 7 the message reads "An unknown field for index 7".
     */
    public UnknownFieldException(int index) {
        this(new StringBuilder().append("An unknown field for index ").append(index).toString());
    }
}
