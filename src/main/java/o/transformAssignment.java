package o;

/**
 * Marker interface with no members beyond those of MessageLiteOrBuilder.
 */
public interface transformAssignment extends com.google.protobuf.MessageLiteOrBuilder {}
