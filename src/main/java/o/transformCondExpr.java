package o;

/**
 * Marker interface with no members beyond those of MessageLiteOrBuilder.
 */
public interface transformCondExpr extends com.google.protobuf.MessageLiteOrBuilder {}
