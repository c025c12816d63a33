/*
 * Declares requestText, which takes a callback accepting a String, and cancel(), which takes no
 * arguments.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ReasonForVisitCallbacks {
    void requestText(Function1<? super String, Unit> callback);

    void cancel();
}
