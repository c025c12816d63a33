/*
 * A marker for protobuf lite messages or builders that adds no extra accessors.
 */
package o;

public interface WithTransform extends com.google.protobuf.MessageLiteOrBuilder {
}
