/*
 * Contract for an object with start, stop and reset, state queries, and comparison with another
 * instance.
 */
package o;

public interface ReadingCompanion {
    boolean isActive();

    boolean isFinished();

    void reset();

    boolean isPending();

    void start();

    boolean matches(ReadingCompanion other);

    boolean isStopped();

    void stop();
}
