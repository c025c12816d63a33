package o;

public final class OwnerTokens {

    private static final MarkerSymbol NO_OWNER = new MarkerSymbol("NO_OWNER");

    static {
        new MarkerSymbol("ALREADY_LOCKED_BY_OWNER");
    }

    /**
     * Always returns the same NO_OWNER instance.
     */
    public static final MarkerSymbol getNoOwner() {
        return NO_OWNER;
    }

    public static final AsyncLock create(boolean locked) {
        // The lock is created in the requested state
        return (AsyncLock) new AsyncLockImpl(/* isLocked = */
                locked);
    }

    /**
     * All three arguments are ignored, and the lock always starts unlocked.
     */
    public static AsyncLock createWithDefaults(boolean locked, int mask, Object marker) {
        return (AsyncLock) new AsyncLockImpl(false);
    }
}
