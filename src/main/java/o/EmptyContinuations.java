package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A shared empty array of continuations. */
@SuppressWarnings("unchecked")
public final class EmptyContinuations {
    public static final Continuation<Unit>[] EMPTY = new Continuation[0];
}
