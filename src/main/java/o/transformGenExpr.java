package o;

/**
 * Marker interface with no members beyond those of MessageLiteOrBuilder.
 */
public interface transformGenExpr extends com.google.protobuf.MessageLiteOrBuilder {}
