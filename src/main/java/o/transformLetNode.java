package o;

/**
 * Marker interface with no members beyond those of MessageLiteOrBuilder.
 */
public interface transformLetNode extends com.google.protobuf.MessageLiteOrBuilder {}
