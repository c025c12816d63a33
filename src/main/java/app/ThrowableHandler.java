/*
 * A Kotlin throwable callback whose subclasses implement handleError for a given cause.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ThrowableHandler
  implements Function1<Throwable, Unit>
{
  public abstract void handleError(Throwable cause);
}
