package o;

/**
 * A protobuf lite message-or-builder marker interface with no methods of its own.
 */
public interface XmlMemberGetTransform extends com.google.protobuf.MessageLiteOrBuilder {
}
