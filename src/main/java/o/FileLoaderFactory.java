/*
 * Declares allocation of a ByteBuffer by capacity and a put method taking one.
 */
package o;

import java.nio.ByteBuffer;

public interface FileLoaderFactory {
    ByteBuffer allocate(int capacity);

    void put(ByteBuffer byteBuffer);
}
