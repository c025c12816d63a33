/*
 * Runnable whose run method does nothing at all.
 */
package o;

public final class ReadingUseCase implements Runnable {
    @Override
    public final void run() {
    }
}
