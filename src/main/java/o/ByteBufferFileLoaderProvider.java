/*
 * Priority-annotated lookup that maps an int index to a getResourceUri.
 */
package o;

@priority
public interface ByteBufferFileLoaderProvider {
    getResourceUri get(int index);
}
