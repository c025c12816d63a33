/*
 * Declares typed reads over a message stream. Scalar methods return one decoded value. List
 * methods append into a list the caller passes in. The generic message, group and map methods take
 * a target with a MessageCodec and ExtensionRegistry, or map-entry metadata, so nested content is
 * filled by that codec rather than by the reader.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface MessageReader {
  boolean readBoolValue() throws IOException;

  double readDouble() throws IOException;

  float readFloat() throws IOException;

  long readSFixed64() throws IOException;

  int readSFixed32() throws IOException;

  long readInt64() throws IOException;

  long readUInt64() throws IOException;

  /**
   * This is the only scalar read that declares no IOException, so implementations cannot throw it
   * as a checked exception here.
   */
  int readInt32();

  long readFixed64() throws IOException;

  int readFixed32() throws IOException;

  boolean readBool() throws IOException;

  String readString() throws IOException;

  <T> void readMessageField(T target, MessageCodec<T> codec, ExtensionRegistry extensionRegistry) throws IOException;

  int readUInt32() throws IOException;

  <T> void readGroup(T target, MessageCodec<T> codec, ExtensionRegistry extensionRegistry) throws IOException;

  String readStringValue() throws IOException;

  int readSInt32() throws IOException;

  long readSInt64() throws IOException;

  int readEnum() throws IOException;

  int readEnumValue() throws IOException;

  int readTag() throws IOException;

  /**
   * Each list variant fills the given target instead of returning a new list. Callers must pass a
   * list that can be modified and has the matching element type.
   */
  void readDoubleList(List<Double> target) throws IOException;

  void readFloatList(List<Float> target) throws IOException;

  void readBoolList(List<Boolean> target) throws IOException;

  void readSInt32List(List<Integer> target) throws IOException;

  void readSFixed32List(List<Integer> target) throws IOException;

  void readInt32List(List<Integer> target) throws IOException;

  void readSFixed64List(List<Long> target) throws IOException;

  void readSInt64List(List<Long> target) throws IOException;

  void readInt64List(List<Long> target) throws IOException;

  void readUInt64List(List<Long> target) throws IOException;

  void readFixed64List(List<Long> target) throws IOException;

  void readFixed32List(List<Integer> target) throws IOException;

  void readUInt32List(List<Integer> target) throws IOException;

  void readStringValueList(List<String> target) throws IOException;

  void readEnumValueList(List<Integer> target) throws IOException;

  void readStringList(List<String> target) throws IOException;

  <T> void readMessageList(List<T> target, MessageCodec<T> codec, ExtensionRegistry extensionRegistry) throws IOException;

  /**
   * This deprecated form is the list counterpart of readGroup, which takes a single target.
   */
  @Deprecated
  <T> void readGroupList(List<T> target, MessageCodec<T> codec, ExtensionRegistry extensionRegistry) throws IOException;

  /**
   * Returns the field as a MessageBytes without any codec, unlike the generic reads that decode
   * into a target.
   */
  MessageBytes readMessage() throws IOException;

  /**
   * Appends MessageBytes values to target, as the list counterpart of readMessage.
   */
  void readMessageListNoType(List<MessageBytes> target) throws IOException;

  <K, V> void readMap(Map<K, V> target, MapEntryCodec.Metadata<K, V> metadata)
      throws IOException;
}
