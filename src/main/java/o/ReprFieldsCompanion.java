/*
 * Searches keys in order for one whose File, found through the pipeline under a
 * ResourceTypeCompanion of the key and the pipeline's MediaSessionCompatToken, has a loader that
 * yields a task passing the pipeline's class check. That task is then started with this object as
 * its callback. keyIndex, loaders and loaderIndex persist between read calls, and the task's data
 * or error is forwarded to callback tagged DATA_DISK_CACHE.
 */
package o;

import java.io.File;
import java.util.List;

final class ReprFieldsCompanion implements addAll, OrganizationType.read<Object> {

  private final TwoWayMap<?> pipeline;

  private final List<getDescriptor> keys;
  private final addAll.read callback;

  /**
   * Starts at -1 so the first increment selects key 0.
   */
  private int keyIndex = -1;
  private getDescriptor currentKey;

  private List<BuildingIssueType<File, ?>> loaders;
  private File currentFile;

  private int loaderIndex;

  private volatile BuildingIssueType.RemoteActionCompatParcelizer<?> currentTask;

  ReprFieldsCompanion(
      TwoWayMap<?> pipeline, addAll.read callback) {
    this(pipeline.IconCompatParcelizer(), pipeline, callback);
  }

  ReprFieldsCompanion(
      List<getDescriptor> keys,
      TwoWayMap<?> pipeline,
      addAll.read callback) {
    this.keys = keys;
    this.pipeline = pipeline;
    this.callback = callback;
  }

  @Override
  public boolean read() {
    while (true) {
      boolean started = false;
      // Leftover loaders are tried first. Example: keys [k0,k1], and k0's loaders are [A,B]; A
      // returns null and B starts, so read returns true. The next call finds no loaders left and
      // advances to k1.
      if (loaders != null && hasNextModelLoader()) {
        currentTask = null;
        while (!started && hasNextModelLoader()) {
          currentTask =
              loaders.get(loaderIndex++).write(currentFile,
                  pipeline.RatingCompat, pipeline.MediaBrowserCompatCustomActionResultReceiver,
                  pipeline.MediaBrowserCompatMediaItem);

          if (currentTask != null) {
            Class<?> dataClass = currentTask.IconCompatParcelizer.IconCompatParcelizer();
            if (pipeline.read.MediaBrowserCompatSearchResultReceiver.write()
                .MediaBrowserCompatCustomActionResultReceiver(dataClass,
                    pipeline.MediaBrowserCompatSearchResultReceiver, pipeline.MediaSessionCompatQueueItem) != null) {
              currentTask.IconCompatParcelizer.RemoteActionCompatParcelizer(pipeline.MediaBrowserCompatItemReceiver, this);
              started = true;
            }
          }
        }
        // False when no remaining loader started; the next call moves on to the next key.
        return started;
      } else {
        keyIndex++;
        if (keyIndex >= keys.size()) {
          return false;
        }

        getDescriptor sourceId = keys.get(keyIndex);

        getDescriptor originalKey =
            new ResourceTypeCompanion(sourceId, pipeline.MediaSessionCompatToken);
        currentFile = pipeline.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver().IconCompatParcelizer(originalKey);
        // A null file leaves loaders exhausted or null, so the loop tries the next key.
        if (currentFile != null) {
          currentKey = sourceId;
          loaders = pipeline.read.MediaBrowserCompatSearchResultReceiver.write().IconCompatParcelizer(currentFile);
          loaderIndex = 0;
        }
      }
    }
  }

  private boolean hasNextModelLoader() {
    return loaderIndex < loaders.size();
  }

  @Override
  public void write() {
    // Reads the volatile field once, so the null check and the call use the same task.
    BuildingIssueType.RemoteActionCompatParcelizer<?> current = currentTask;
    if (current != null) {
      current.IconCompatParcelizer.RemoteActionCompatParcelizer();
    }
  }

  @Override
  public void read(Object data) {
    callback.MediaBrowserCompatCustomActionResultReceiver(currentKey, data, currentTask.IconCompatParcelizer,
        setInstructions.DATA_DISK_CACHE, currentKey);
  }

  @Override
  public void read(Exception e) {
    callback.MediaBrowserCompatCustomActionResultReceiver(currentKey, e, currentTask.IconCompatParcelizer,
        setInstructions.DATA_DISK_CACHE);
  }
}
