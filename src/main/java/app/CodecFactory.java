/*
 * Declares lookup of the MessageCodec that handles a given class.
 */
package app;

interface CodecFactory {
   <T> MessageCodec<T> codecFor(Class<T> type);
}
