package o;

/**
 * Declares no methods; only the MessageType type parameter is defined.
 */
public interface MessageFactory<MessageType> {
}
