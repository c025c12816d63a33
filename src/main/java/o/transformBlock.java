package o;

/**
 * Marker interface with no members beyond those of MessageLiteOrBuilder.
 */
public interface transformBlock extends com.google.protobuf.MessageLiteOrBuilder {}
