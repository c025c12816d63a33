/*
 * Looks up the MessageCodec for messages of a given class.
 */
package o;

interface CodecProvider {
    <T> MessageCodec<T> getCodec(Class<T> clazz);
}
