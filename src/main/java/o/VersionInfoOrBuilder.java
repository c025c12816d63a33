/*
 * Read-access interface shared by VersionInfo and its Builder.
 */
package o;

public interface VersionInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
