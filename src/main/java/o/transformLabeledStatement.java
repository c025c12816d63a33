package o;

/**
 * Marker interface with no members beyond those of MessageLiteOrBuilder.
 */
public interface transformLabeledStatement extends com.google.protobuf.MessageLiteOrBuilder {}
