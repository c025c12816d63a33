/*
 * Runnable that calls the block's handleCallback, so the call can be posted to another thread.
 */
package o;

final class isRequest implements Runnable {
    final buildLogBlock block;

    isRequest(buildLogBlock block) {
        this.block = block;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.block.handleCallback();
    }
}
