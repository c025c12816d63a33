/*
 * Marker interface extending MessageLiteOrBuilder; it declares no methods of its own.
 */
package app;

public interface SimpleMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder{
}
