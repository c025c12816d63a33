/*
 * Handler bound either to the calling thread's looper or to a given looper; it also keeps the main
 * looper in a field.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class getInitialLoaderUseCase extends Handler {
    private final Looper mainLooper = Looper.getMainLooper();

    public getInitialLoaderUseCase() {
    }

    public getInitialLoaderUseCase(Looper looper) {
        super(looper);
    }
}
