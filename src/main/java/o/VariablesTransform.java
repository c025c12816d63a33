/*
 * Another protobuf lite message-or-builder marker with no members of its own.
 */
package o;

public interface VariablesTransform extends com.google.protobuf.MessageLiteOrBuilder {
}
