/*
 * Bundles the operations one message type T needs, from building and decoding through FieldReader
 * to encoding, merging and comparing.
 */
package app;

import java.io.IOException;

interface MessageCodec<T> {
   void readFrom(T message, FieldReader reader, ReadContext context) throws IOException;

   boolean areEqual(T first, T second);

   T newInstance();

   void writeTo(T message, FieldWriter writer) throws IOException;

   void seal(T message);

   int hashOf(T message);

   void merge(T target, T other);

   int sizeOf(T message);

   boolean isValid(T message);
}
