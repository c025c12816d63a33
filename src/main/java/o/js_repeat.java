package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Abstract Function1 over Throwable whose subclasses implement read(cause).
 */
public abstract class js_repeat extends whileLoop implements Function1<Throwable, Unit>
{
    public abstract void read(final Throwable cause);
}
