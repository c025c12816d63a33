/*
 * Contract for a log event that can be keyed, given parameters and serialized to bytes.
 */
package o;

public interface EventPayload {
   String getEncodedRecord();

   EventPayload setKey(ModelKey key);

   byte[] encode(int modelType, boolean readable);

   EventPayload setParams(LogParams params);
}
