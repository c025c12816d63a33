/*
 * Declares integer position and size accessors, read and write operations, and a suspending
 * runScoped call. runScoped takes a block that receives a SizeScope.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface SizeProvider {
    Object runScoped(Function2<? super SizeScope, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super Unit> continuation);

    int getX();

    int getY();

    int setHeight(int i);

    float getWidth(int i, int i2);

    int read();

    int write();

    void write(int i, int i2);
}
