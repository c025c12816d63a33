/*
 * Runnable coroutine helper that, when run, builds a timeout message and passes it to write inside
 * a setLineno together with this object.
 */
package o;

import kotlin.coroutines.Continuation;

final class toStringTree<U, T extends U> extends createNumber<T> implements Runnable {
    public final long timeMillis;

    @Override
    public final String nameString() {
        // For timeMillis 500 this appends "(timeMillis=500)" to the base name.
        return ((super.nameString() + "(timeMillis=") + this.timeMillis) + ')';
    }

    public toStringTree(long timeMillis, Continuation<? super U> continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        long timeMillis = this.timeMillis;
        String read;
        NativeWith appId = appendPrintId.fromContext(getContext());
        addChildToFront b = (addChildToFront) this;
        Node coroutineContext = null;
        // Only a Node found in the context can supply a custom message; any other element leaves
        // read null.
        if ((appId instanceof Node)) {
            coroutineContext = (Node)appId;
        }
        if (coroutineContext != null) {
            NativeJavaTopPackage.Companion companion = NativeJavaTopPackage.Companion;
            js_clear.toDuration(timeMillis, js_forEach.MILLISECONDS);
            read = coroutineContext.timeoutMessage();
        } else {
            read = null;
        }
        // Also used when the Node returns null, e.g. "Timed out waiting for 500 ms" for 500.
        if (read == null) {
            read = "Timed out waiting for " + timeMillis + " ms";
        }
        write(new setLineno(read, b));
    }
}
