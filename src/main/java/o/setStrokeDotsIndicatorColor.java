package o;

/**
 * Runnable that notifies the target's current object, if any, while holding the lock returned for
 * that target. The value is read twice, and both reads happen inside the lock.
 */
final class setStrokeDotsIndicatorColor implements Runnable {
    final setDotsStrokeWidth write;

    setStrokeDotsIndicatorColor(setDotsStrokeWidth target) {
        this.write = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (setDotsStrokeWidth.MediaBrowserCompatCustomActionResultReceiver(this.write)) {
            if (setDotsStrokeWidth.write(this.write) != null) {
                setDotsStrokeWidth.write(this.write).RemoteActionCompatParcelizer();
            }
        }
    }
}
