/*
 * Adapts a failure callback to an RxJava MaybeEmitter: each reported exception is passed to the
 * emitter as an error, followed by a completion signal.
 */
package o;

import io.reactivex.MaybeEmitter;

public final class EmitterFailureListener implements SortByFilterButton {
    private MaybeEmitter emitter;

    public EmitterFailureListener(MaybeEmitter maybeEmitter) {
        this.emitter = maybeEmitter;
    }

    @Override // o.SortByFilterButton
    public final void onFailure(Exception exc) {
        this.emitter.onError(exc);
        this.emitter.onComplete();
    }
}
