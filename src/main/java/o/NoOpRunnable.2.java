package o;

/**
 * Does nothing when run, so running it any number of times has no effect.
 */
final class NoOpRunnable implements Runnable {

    private NoOpRunnable() {
    }

    // Lets code outside this class get around the private constructor.
    NoOpRunnable(NoOpRunnableAccess access) {
    }

    public final void run() {
    }
}
