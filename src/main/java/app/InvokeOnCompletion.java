/*
 * Adapts a Kotlin Function1 into a CompletionNode, so that both invoke and onCompletion forward
 * the cause, which may be null, to the same handler.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class InvokeOnCompletion extends CompletionNode {

    private final Function1<Throwable, Unit> handler;

    @Override
    public Object invoke(Object cause) {
        // A non-null cause that is not a Throwable throws ClassCastException here.
        Throwable th = (Throwable) cause;
        handler.invoke(th);
        return Unit.INSTANCE;
    }

    public InvokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public void onCompletion(Throwable th) {
        handler.invoke(th);
    }

}
