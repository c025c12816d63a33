/*
 * An input connection that adds one extra operation, flush.
 */
package o;

import android.view.inputmethod.InputConnection;

public interface FlushableInputConnection
    extends InputConnection
{

    public abstract void flush();
}
