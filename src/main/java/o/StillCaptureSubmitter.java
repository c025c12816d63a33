/*
 * Registers a still-capture listener, built from the window callback and the given completer, with
 * the owner's listener collection.
 */
package o;

public final class StillCaptureSubmitter implements CommentEntityCompanionio_realm_kotlin_fields2.read {
    public final setWindowCallback.IconCompatParcelizer callback;
    public final Owner.write owner;

    @Override
    public final Object attachCompleter(CommentEntityCompanionio_realm_kotlin_fields2.IconCompatParcelizer completer) {
        setWindowCallback.IconCompatParcelizer windowCallback = this.callback;
        Owner.write listOwner = this.owner;
        setWindowCallback$IconCompatParcelizer$5 listener = new setWindowCallback$IconCompatParcelizer$5(windowCallback, completer);
        // The listener is added only if the collection does not already contain an equal one.
        if (!listOwner.read.contains(listener)) {
            listOwner.read.add(listener);
        }
        // Always returns the fixed tag string, whatever happened with the listener.
        return "submitStillCapture";
    }

    public StillCaptureSubmitter(setWindowCallback.IconCompatParcelizer callback, Owner.write owner) {
        this.callback = callback;
        this.owner = owner;
    }
}
