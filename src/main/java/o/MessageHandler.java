/*
 * Combines MessageReceiver and Releasable and adds a single handle method for incoming messages.
 */
package o;

@ApiMarker
public interface MessageHandler extends MessageReceiver, Releasable {
    @ApiMarker
    void handle(IncomingMessage response);
}
