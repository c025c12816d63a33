/*
 * Callback with a single notification of progress that carries no data.
 */
package app;

public interface ProgressListener {
    void onProgress();
}
