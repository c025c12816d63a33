/*
 * Caches a slot value for each type id in a SparseIntArray and asks the file manager only on a
 * cache miss. reset empties the cache, so later calls query again.
 */
package o;

import android.content.Context;
import android.util.SparseIntArray;

public final class getMessageDetailPath
{
  private final SparseIntArray cache = new SparseIntArray();
  private KMMFileManager fileManager;

  public getMessageDetailPath()
  {
    // The no-argument constructor uses the shared instance from getInstance.
    this(accessgetPathImagesDirectoryp.getInstance());
  }

  /**
   * Returns -1 when the type id has no entry, which acquireSlot treats as a miss; the context is
   * not used here.
   */
  public final int getCachedSlot(Context context, int typeId)
  {
    return this.cache.get(typeId, -1);
  }

  public final void reset()
  {
    this.cache.clear();
  }

  public final int acquireSlot(Context context, deleteFile.Client client)
  {
    getBuildingScopeArguments.checkNotNull(context);
    getBuildingScopeArguments.checkNotNull(client);
    // Clients that are not required get 0 without reading or filling the cache.
    if (!client.isRequired())
    {
      return 0;
    }
    int typeId = client.getTypeId();
    int slot = getCachedSlot(context, typeId);
    // Example: with the cache {5:0} and typeId 3, key 5 is higher and holds 0, so 3 caches 0
    // without a file-manager call. With typeId 7 no key is higher, so getAvailability is asked.
    if (slot == -1)
    {
      // A zero already cached for a higher type id is reused for this one.
      int existing = -1;
      for (int i = 0; i < cache.size(); i++)
      {
        int key = cache.keyAt(i);
        if (key > typeId && cache.get(key) == 0)
        {
          existing = 0;
          break;
        }
      }
      slot = existing == -1 ? fileManager.getAvailability(context, typeId) : existing;
      // The slot is cached whether it was reused or fetched, so the next call for this id returns
      // it directly.
      cache.put(typeId, slot);
    }
    return slot;
  }

  public getMessageDetailPath(KMMFileManager fileManager)
  {
    getBuildingScopeArguments.checkNotNull(fileManager);
    this.fileManager = fileManager;
  }
}
