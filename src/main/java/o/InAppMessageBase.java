/*
 * Base holder for an in-app message: it keeps a MessageContent, a Firebase In-App Messaging
 * MessageType and the given string map reference, all set by the constructor.
 */
package o;

import java.util.Map;

public abstract class InAppMessageBase {
    public MessageContent content;

    public com.google.firebase.inappmessaging.model.MessageType messageType;
    private Map<String, String> data;

    @Deprecated
    public MessageAction getLegacyAction() {
        return legacyAction;
    }

    @Deprecated
    private MessageAction legacyAction;

    public InAppMessageBase(MessageContent content, com.google.firebase.inappmessaging.model.MessageType messageType, Map<String, String> data) {
        this.content = content;
        this.messageType = messageType;
        this.data = data;
    }
}
