/*
 * An EntityScope that adds a timestamp, a version snapshot, and a suspending withRealm call that
 * runs a block with a WriteScope.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface PMTaskSource extends EntityScope {
    long getTimestamp();

    VersionSnapshot snapshot();

    <R> Object withRealm(Function2<? super WriteScope, ? super Continuation<? super R>, ? extends Object> function2, Continuation<? super R> continuation);
}
