/*
 * Adds to BufferLoader one suspending call, in Kotlin's continuation form, taking an int.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Priority
public interface DataUrlHandler extends BufferLoader {
    Object handle(int seekpoint, Continuation<? super Unit> continuation) throws Throwable;
}
