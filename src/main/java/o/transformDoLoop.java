package o;

/**
 * Marker interface with no members beyond those of MessageLiteOrBuilder.
 */
public interface transformDoLoop extends com.google.protobuf.MessageLiteOrBuilder {}
