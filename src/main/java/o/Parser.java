package o;

import java.io.InputStream;

/**
 * {@code Parser} reads messages of {@code MessageType}.
 */
public interface Parser<MessageType> {
    /**
     * Parses a message of {@code MessageType} from the given input stream.
     *
     * @throws ParseFailure when parsing fails
     */
    public MessageType parseFrom(InputStream input) throws ParseFailure;

    public MessageType parseFrom(Input input, Options options);

    /**
     * Partial variant of the options-based parse; neither overload declares ParseFailure.
     */
    public MessageType parsePartialFrom(Input input, Options options);
}
