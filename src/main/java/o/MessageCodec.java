/*
 * Declares the operations for one message type T: creating, copying, merging from a source, reader
 * or byte range, freezing, sizing and comparing messages.
 */
package o;

import java.io.IOException;

interface MessageCodec<T> {
    boolean isInitialized(T message);
    T newInstance();

    void copyInto(T message, T newMessage);
    void mergeFrom(T message, MessageSource reader) throws CodedStream.StreamException;

    /**
     * Takes the bytes from startPos for length bytes of data, together with a decode state.
     */
    public void mergeFromBytes(T message, byte[] data, int startPos, int length, ByteDecoders.DecodeState registry)
        throws InvalidDataException;

    void makeImmutable(T message);

    public void readFrom(T message, MessageReader reader, ExtensionRegistry extensionRegistryLite)
            throws IOException;

    int getSerializedSize(T message);

    int computeSize(T message);

    boolean isEqual(T message, T otherMessage);
}
