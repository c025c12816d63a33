/*
 * Keeps one process-wide holder for the current getCurrencyArgument, created lazily under a class
 * lock. setCurrent replaces the held value only when none is held yet or when the new one has a
 * larger MediaBrowserCompatCustomActionResultReceiver value. A null argument resets it to a fixed
 * empty instance.
 */
package o;

public final class getBuildingScopeArgumentsdefault {
    private static getBuildingScopeArgumentsdefault instance;
    private static final getCurrencyArgument empty;
    public getCurrencyArgument current;

    private getBuildingScopeArgumentsdefault() {
    }

    public final void setCurrent(getCurrencyArgument config) {
        synchronized (this) {
            if (config != null) {
                if (this.current == null) {
                    this.current = config;
                    return;
                }
                // An equal or smaller value keeps the existing one, so this field of the held
                // value only grows until a null reset.
                if (this.current.MediaBrowserCompatCustomActionResultReceiver >= config.MediaBrowserCompatCustomActionResultReceiver) return;
                {
                    this.current = config;
                }
                return;
            }
            this.current = empty;
            return;
        }
    }

    public final getCurrencyArgument getCurrent() {
        return this.current;
    }

    public static getBuildingScopeArgumentsdefault getInstance() {
        synchronized (getBuildingScopeArgumentsdefault.class) {
            if (instance == null) {
                instance = new getBuildingScopeArgumentsdefault();
            }
            return instance;
        }
    }

    static {
        // One instance shared by every null reset, so all resets hold the same object.
        empty = new getCurrencyArgument(0, false, false, 0, 0);
    }
}
