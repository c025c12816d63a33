/*
 * A marker for protobuf lite messages and builders that adds no methods.
 */
package o;

public interface UnaryTransform extends com.google.protobuf.MessageLiteOrBuilder {
}
