/*
 * Decodes a message from a stream or a coded reader, using the subclass's readPartialFrom, and
 * rejects results that are not fully initialized. Only the stream path builds its own reader and
 * checks the last tag before the initialization check.
 */
package app;

import java.io.InputStream;

public abstract class BaseMessageParser<MessageType extends Message> implements MessageParser {
    private static final ExtensionLookup defaultRegistry = ExtensionLookup.empty();

    private MessageType parsePartialStream(InputStream inputStream, ExtensionLookup registry) throws InvalidMessageException {
        int length;
        CodedReader reader;
        // A null stream is parsed as zero bytes instead of failing.
        if (inputStream == null) {
            byte[] bytes = Internals.EMPTY_BYTES;
            length = bytes.length;
            reader = CodedReader.fromBytes(bytes, 0, length, false);
        } else {
            reader = new CodedReader.StreamReader(inputStream, 4096, (byte) 0);
        }
        Message message = (Message) readPartialFrom(reader, registry);
        try {
            // Throws if decoding stopped on a nonzero tag, attaching the partly read message so
            // callers can inspect it.
            reader.checkLastTag(0);
            return (MessageType) message;
        } catch (InvalidMessageException e) {
            e.unfinishedMessage = message;
            throw e;
        }
    }

    private static Message checkInitialized(Message message) {
        try {
            // A null message passes through unchanged; only a non-null, uninitialized one is
            // rejected with the message attached.
            if (message != null && !message.isInitialized()) {
                MissingFieldsException cause;
                if (message instanceof BasicMessage) {
                    cause = new MissingFieldsException();
                } else {
                    cause = new MissingFieldsException();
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

    @Override // app.MessageParser
    public final Object read(InputStream inputStream) throws InvalidMessageException {
        return checkInitialized(parsePartialStream(inputStream, defaultRegistry));
    }

    @Override // app.MessageParser
    public final Object readFrom(CodedReader reader, ExtensionLookup registry) {
        return checkInitialized((Message) readPartialFrom(reader, registry));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
