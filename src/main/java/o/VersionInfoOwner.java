/*
 * Adds no members beyond the inherited lite-message read contract.
 */
package o;

public interface VersionInfoOwner extends com.google.protobuf.MessageLiteOrBuilder {
}
