/*
 * Runnable that disconnects the client of the message's block and gives a reason naming the
 * client's class.
 */
package o;

final class isResponse implements Runnable {
    final buildOfflineChangeMessage message;

    isResponse(buildOfflineChangeMessage message) {
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        buildLogBlock block = this.message.block;
        // The reason is the class name followed by " disconnecting because it was signed out.";
        // for a client of class a.B the text reads "a.B disconnecting because it was signed out.".
        buildLogBlock.getClient(block).disconnect(String.valueOf(buildLogBlock.getClient(block).getClass().getName()).concat(" disconnecting because it was signed out."));
    }
}
