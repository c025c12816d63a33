package o;

/**
 * Marker interface with no members beyond those of MessageLiteOrBuilder.
 */
public interface transformArrayComp extends com.google.protobuf.MessageLiteOrBuilder {}
