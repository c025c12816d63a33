/*
 * A Runnable that fixes a time value when built and, when run, calls target.execute with it. This
 * delays the call until run() is invoked.
 */
package o;

/**
 * Runs the target with the captured time.
 */
final class getAndroidVersion implements Runnable {
    
    private final isTransformedTouchPointInView target;
    
    private final long time;
    
    getAndroidVersion(isTransformedTouchPointInView target, long time) {
        
        this.time = time;
        this.target = target;
    }
    
    @Override
    public final void run() {
        target.execute(time);
    }
}
