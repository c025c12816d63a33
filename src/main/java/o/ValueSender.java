/*
 * Contract for a closable sender: send takes a Kotlin Continuation, trySendValue takes none, and
 * close accepts a cause.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ValueSender<E> {

    void setCloseHandler(Function1<? super Throwable, Unit> handler);

    boolean close(Throwable cause);

    boolean isClosed();

    Object trySendValue(E value);

    Object send(E element, Continuation<? super Unit> cont);
}
