package o;

/**
 * Marker interface with no members beyond those of MessageLiteOrBuilder.
 */
public interface transformName extends com.google.protobuf.MessageLiteOrBuilder {}
