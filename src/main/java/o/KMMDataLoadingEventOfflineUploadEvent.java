/*
 * Declares a single no-argument handle callback with no result.
 */
package o;

public interface KMMDataLoadingEventOfflineUploadEvent {
    public void handle();
}
