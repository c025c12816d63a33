/*
 * Marker interface implemented by KeyMessage and its Builder, declaring nothing beyond
 * MessageLiteOrBuilder.
 */
package app;

public interface KeyMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder{
}
