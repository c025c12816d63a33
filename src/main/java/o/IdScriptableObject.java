/*
 * Parses messages from an input stream and rejects results that report themselves incomplete.
 * parse reads the whole stream, while parseDelimited first reads a length prefix and confines
 * parsing to that many bytes. Both go through parseStream, which builds a CodedInput, calls
 * parsePartial and then runs a dispatched check, and both end in validate. Any Throwable raised
 * along the way leaves through sneakyThrow without being wrapped.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public abstract class IdScriptableObject<MessageType extends ProtoMessage>
        implements MessageParser {
    @Override
    public final Object parseDelimited(InputStream stream, ExtensionLookup extensionRegistry) {
        // A null from readRecord means the stream ended before a length prefix, and validate
        // passes that null through to the caller.
        return validate(readRecord(stream, extensionRegistry));
    }

    @Override
    public final Object parse(InputStream stream,
            ExtensionLookup extensionRegistry) {
        return validate(parseStream(stream, extensionRegistry));
    }

    static {
        ExtensionLookup.empty();
    }

    private MessageType readRecord(InputStream stream,
            ExtensionLookup extensionRegistry) {
        try {
            int size;
            try {
                int firstByte = stream.read();
                // End of stream before the prefix is not an error here: the method returns null
                // instead of throwing.
                if (firstByte == -1) {
                    return null;
                }
                // The first byte has already been consumed, so it is handed to the varint decoder
                // to continue from it.
                size = CodedInput.readVarint32(firstByte, stream);
            } catch (IOException e) {
                throw new InvalidMessageException(e.getMessage());
            }
            // With a prefix decoding to 5, parseStream reads through a wrapper given that size of
            // 5 rather than the raw stream.
            InputStream limitedInput = new IdFunctionObjectES6.Builder.BoundedInputStream(stream,
                    size);
            return parseStream(limitedInput, extensionRegistry);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static ProtoMessage validate(ProtoMessage message) {
        try {
            // A null message passes unchecked, while an uninitialized one becomes an
            // InvalidMessageException whose unfinishedMessage keeps the partial result.
            if (message != null && !message.isInitialized()) {
                Throwable cause;
                if (message instanceof IdFunctionObjectES6) {
                    IdFunctionObjectES6 abstractMessage = (IdFunctionObjectES6) message;
                    cause = new IncompleteMessageException();
                } else {
                    cause = new IncompleteMessageException();
                }
                InvalidMessageException exception = new InvalidMessageException(cause.getMessage());
                exception.unfinishedMessage = message;
                throw exception;
            }
            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private MessageType parseStream(InputStream stream, ExtensionLookup function) {
        try {
            CodedInput input = CodedInput.newInstance(stream);
            ProtoMessage message = (ProtoMessage) parsePartial(input, function);
            try {
                // Lets the catch below compile; the dispatched check may throw this exception.
                if (false) {
                    throw (InvalidMessageException) null;
                }
                CodedInput.dispatch(new Object[]{input, Integer.valueOf(0)}, -268600077,
                        268600082, 0);
                return (MessageType) message;
            } catch (InvalidMessageException e) {
                // Attaching the partially parsed message lets a caller inspect what was read
                // before the check failed.
                e.unfinishedMessage = message;
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
