/*
 * Exposes four boolean state queries: ready, active, complete and cancelled.
 */
package app;

public interface RawThumbnailAnnotations {
    boolean isReady();

    boolean isActive();

    boolean isComplete();

    boolean isCancelled();
}
