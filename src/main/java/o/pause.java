/*
 * Wraps a canNotifyStatusChanged.read value in a Callable. When called, it passes that value, two
 * fixed integers and the current time cut down to an int to canNotifyStatusChanged.write, and
 * returns the result cast to a byte array.
 */
package o;

import java.util.concurrent.Callable;

public final class pause implements Callable {
    private final canNotifyStatusChanged.read source;

    public pause(canNotifyStatusChanged.read source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return (byte[]) canNotifyStatusChanged.write(new Object[]{source}, -1007730319, 1007730323, (int) System.currentTimeMillis());
    }
}
