/*
 * Adapts a Kotlin Function1 into a CancellationHandler, so that both the generic invoke path and
 * onCancel pass the cause to the same handler. toString gives a debug label built from the
 * handler's class name and this object's hex address.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class InvokeOnCancel extends CancellationHandler {

    private final Function1<Throwable, Unit> handler;

    @Override
    public Object invoke(Object cause) {
        // A null cause passes this cast; a non-null value that is not a Throwable throws
        // ClassCastException before the handler is called.
        Throwable th = (Throwable) cause;
        handler.invoke(th);
        return Unit.INSTANCE;
    }

    public InvokeOnCancel(Function1<? super Throwable, Unit> handler) {
        // A handler that accepts a supertype of Throwable can accept any Throwable, so narrowing
        // the stored type only changes compile-time checks.
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public void onCancel(Throwable th) {
        handler.invoke(th);
    }

    @Override
    public String toString() {
        return "InvokeOnCancel[" + DebugStrings.className(handler) + '@' + DebugStrings.hexAddress(this) + ']';
    }

}
