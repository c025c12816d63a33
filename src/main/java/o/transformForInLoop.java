package o;

/**
 * Marker interface with no members beyond those of MessageLiteOrBuilder.
 */
public interface transformForInLoop extends com.google.protobuf.MessageLiteOrBuilder {}
