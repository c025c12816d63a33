/*
 * A protobuf lite message-or-builder interface that declares nothing beyond its parent.
 */
package o;

public interface WhileLoopTransform extends com.google.protobuf.MessageLiteOrBuilder {
}
