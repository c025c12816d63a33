package o;

/**
 * Marker interface with no members beyond those of MessageLiteOrBuilder.
 */
public interface transformFunction extends com.google.protobuf.MessageLiteOrBuilder {}
