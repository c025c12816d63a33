/*
 * Abstract lookup giving, per throwable class, a Throwable-to-Throwable function.
 */
package app;

import kotlin.jvm.functions.Function1;

public abstract class ExceptionCopierCache {
    public abstract Function1<Throwable, Throwable> copierFor(Class<? extends Throwable> cls);
}
