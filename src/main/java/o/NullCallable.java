package o;

import java.util.concurrent.Callable;

/**
 * Single shared instance; call never produces a value other than null.
 */
public final class NullCallable implements Callable {
    public static final NullCallable INSTANCE;

    @Override
    public final Object call() {
        // Reading the field makes sure StaticState is initialized.
        int n = StaticState.value;
        return null;
    }
    
    private NullCallable() {
    }
    
    static {
        INSTANCE = new NullCallable();
    }
}
