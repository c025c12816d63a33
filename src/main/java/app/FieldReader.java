/*
 * Declares the reading side of a field-by-field decoder, which MessageCodec.readFrom receives.
 * Scalar reads return one value each. List reads fill a list the caller supplies. Object, map and
 * merge reads take a MessageCodec or map spec plus a ReadContext, so nested values are built by
 * their own codec.
 */
package app;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface FieldReader {
   double readDouble() throws IOException;

   float readFloat() throws IOException;

   long readLong() throws IOException;

   int readIntValue() throws IOException;

   long readLongValue() throws IOException;

   int readIntNumber() throws IOException;

   long readLongField() throws IOException;

   int readIntItem() throws IOException;

   String readSourceName() throws IOException;

   String readString() throws IOException;

   ByteSequence readBytes() throws IOException;

   int readInt() throws IOException;

   int readIntField() throws IOException;

   int readIntEntry() throws IOException;

   long readLongNumber() throws IOException;

   int readIntData() throws IOException;

   long readLongEntry() throws IOException;

   boolean readBool() throws IOException;

   /**
    * List reads return nothing, and their results land only in the list passed in.
    */
   void readIntItemList(List<Integer> values) throws IOException;

   <T> void readObjectList(List<T> values, MessageCodec<T> codec, ReadContext context) throws IOException;

   /**
    * It is deprecated but has the same parameters as readObjectList, so a caller can switch
    * between them with no other change.
    */
   @Deprecated
   <T> void readLegacyObjectList(List<T> values, MessageCodec<T> codec, ReadContext context) throws IOException;

   void readBytesList(List<ByteSequence> values) throws IOException;

   void readBoolList(List<Boolean> values) throws IOException;

   void readDoubleList(List<Double> values) throws IOException;

   void readFloatList(List<Float> values) throws IOException;

   void readIntEntryList(List<Integer> values) throws IOException;

   void readIntList(List<Integer> values) throws IOException;

   void readIntValueList(List<Integer> values) throws IOException;

   void readLongList(List<Long> values) throws IOException;

   void readLongNumberList(List<Long> values) throws IOException;

   void readLongFieldList(List<Long> values) throws IOException;

   void readLongValueList(List<Long> values) throws IOException;

   void readIntFieldList(List<Integer> values) throws IOException;

   void readIntNumberList(List<Integer> values) throws IOException;

   void readStringList(List<String> values) throws IOException;

   void readTextList(List<String> values) throws IOException;

   void readLongEntryList(List<Long> values) throws IOException;

   <K, V> void readMap(Map<K, V> map, MapEntryInfo.Spec<K, V> spec, ReadContext context) throws IOException;

   <T> void mergeObject(T target, MessageCodec<T> codec, ReadContext context) throws IOException;

   <T> void mergeEmbeddedObject(T target, MessageCodec<T> codec, ReadContext context) throws IOException;

   boolean readFlag() throws IOException;

   /**
    * This is the only method here that declares no IOException.
    */
   int read();
}
