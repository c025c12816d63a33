/*
 * Declares a FormWrapperModel for MessageSchema.Message.Value with no members of its own.
 */
package internal;

final class MessageValueModel implements FormWrapperModel<MessageSchema.Message.Value> {
}
