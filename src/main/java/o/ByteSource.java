/*
 * Read contract that combines ByteInput and ReadableByteChannel around a DataBuffer, with methods
 * that read integers, lines, numbers written as text, byte arrays and peeks. Most reads declare
 * EOFException; buffer, exhausted, readUtf8Line, readIntLe, both readByteArray overloads and
 * peekBuffer declare none.
 */
package o;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;

public interface ByteSource extends ByteInput, ReadableByteChannel {
    DataBuffer buffer();

    boolean exhausted();

    void require(long byteCount) throws EOFException;

    String readUtf8Line();

    String readUtf8LineStrict() throws EOFException;

    byte readByte() throws EOFException;

    short readShort() throws EOFException;

    int readInt() throws EOFException;

    long readLong() throws EOFException;

    short readShortLe() throws EOFException;

    int readIntLe();

    long readDecimalLong() throws EOFException;

    long readHexadecimalUnsignedLong() throws EOFException;

    void skip(long byteCount) throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    void readTo(DataBuffer sink, long byteCount) throws EOFException;

    byte[] readByteArray();

    byte[] readByteArray(long byteCount);

    void readFully(byte[] sink) throws EOFException;

    String readString(long byteCount) throws EOFException;

    /**
     * Unlike peekBuffer, this takes a byte count and may throw EOFException.
     */
    ByteSnapshot peek(long byteCount) throws EOFException;

    ByteSnapshot peekBuffer();
}
