/*
 * Implements both lookups of getEncryptionKey as a singleton. Each method first calls write on the
 * entity with a fixed int, then fetches its result through getEncryptionKey.read using the value
 * read from updateInspAssignee.IconCompatParcelizer.
 */
package o

internal object DefaultEncryptionKey : getEncryptionKey {
  public override fun IconCompatParcelizer(entity: upsertSpaceEntity): Long {
    entity.write(2042140174)
    val read: updateInspAssignee.IconCompatParcelizer = updateInspAssignee.IconCompatParcelizer
    val first: Long = getEncryptionKey.read.IconCompatParcelizer(read.read())
    // The lookup sits between the two entity calls, so the value is fetched after write and before
    // MediaBrowserCompatItemReceiver.
    entity.MediaBrowserCompatItemReceiver()
    return first
  }

  public override fun write(entity: upsertSpaceEntity): CacheModuleKtcacheModule12 {
    entity.write(-1629816343)
    val read: updateInspAssignee.IconCompatParcelizer = updateInspAssignee.IconCompatParcelizer
    val parent: CacheModuleKtcacheModule12 = getEncryptionKey.read.read(read.read())
    entity.MediaBrowserCompatItemReceiver()
    return parent
  }
}
