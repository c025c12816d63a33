/*
 * Marker interface parameterized by a message type, with no members.
 */
package o;

public interface MessageInfoMarker<MessageType> {
}
