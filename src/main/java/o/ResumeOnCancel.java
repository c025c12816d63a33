/*
 * Resumes a suspended coroutine when a completion fires: both the invoke and handle paths discard
 * the Throwable cause and resume the continuation with the Result built from Unit.
 */
package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class ResumeOnCancel extends CompletionCallback {
    private final Continuation<Unit> continuation;

    public ResumeOnCancel(Continuation<? super Unit> continuation) {
        super();
        this.continuation = (Continuation<Unit>) continuation;
    }

    /**
     * A Kotlin continuation may be resumed only once, so each instance should see just one of
     * invoke or handle.
     */
    @Override
    public final Object invoke(Object value) {
        Throwable cause = (Throwable) value;
        Continuation<Unit> target = this.continuation;
        Unit unit = Unit.INSTANCE;
        Result.Companion companion = Result.Companion;
        target.resumeWith(Result.read(unit));
        return Unit.INSTANCE;
    }

    @Override
    public final void handle(Throwable cause) {
        Continuation<Unit> target = this.continuation;
        Unit unit = Unit.INSTANCE;
        Result.Companion companion = Result.Companion;
        target.resumeWith(Result.read(unit));
    }
}
