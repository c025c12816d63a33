/*
 * Marker interface extending MessageLiteOrBuilder with no members of its own.
 */
package app;

public interface PlainMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder{
}
