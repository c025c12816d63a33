/*
 * Executor that runs each task immediately on the calling thread, so exceptions reach the caller.
 */
package o;

import java.util.concurrent.Executor;

final class ImageHeaderParserImageType implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
