package o;

/**
 * Marker interface with no members beyond those of MessageLiteOrBuilder.
 */
public interface transformDefaultXmlNamepace extends com.google.protobuf.MessageLiteOrBuilder {}
