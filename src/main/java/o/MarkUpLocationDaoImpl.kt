package o

public class MarkUpLocationDaoImpl {
  @JvmField
  public var MediaBrowserCompatCustomActionResultReceiver_3: run? = null

  @JvmField
  internal var RemoteActionCompatParcelizer: js_keyFor? = null

  /**
   * Reads the field on each call, so later assignments to it are seen unless this lambda is
   * replaced.
   */
  @JvmField
  public var IconCompatParcelizer: () -> js_keyFor? = { RemoteActionCompatParcelizer }

  // Looks up the connection attached to the current node, if any.
  private fun getMarkUpDao(): MarkUpDaoImpl? {
    // Copied to a local so the null check and the call see the same node.
    val node = MediaBrowserCompatCustomActionResultReceiver_3
    return if (node != null) {
      // A null lookup result gives null; a non-null result of another type throws
      // ClassCastException.
      node.write(MaterialDao.MediaBrowserCompatCustomActionResultReceiver() as getNewDataBaseVersion) as MaterialDaoImpl? as MarkUpDaoImpl?
    } else {
      null
    }
  }

  /**
   * Falls back to the EquipmentDao default when there is no node or the call returns null.
   */
  public fun read(locId: Long, _level: Int): Long =
    getMarkUpDao()?.IconCompatParcelizer(locId, _level)
      ?: EquipmentDao.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer()

  public fun RemoteActionCompatParcelizer(locId: Long, value: Long, _level: Int): Long =
    getMarkUpDao()?.write(locId, value, _level)
      ?: EquipmentDao.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer()

  /**
   * Both the lookup result and the fallback are wrapped the same way.
   */
  public suspend fun write(locId: Long): CategoryEntityCompanionio_realm_kotlin_primaryKey1 {
    val result = getMarkUpDao()?.IconCompatParcelizer(locId)?.MediaBrowserCompatCustomActionResultReceiver
      ?: CategoryEntityCompanionio_realm_kotlin_primaryKey1.read.IconCompatParcelizer()
    return CategoryEntityCompanionio_realm_kotlin_primaryKey1.RemoteActionCompatParcelizer(result)
  }

  public suspend fun RemoteActionCompatParcelizer(locId: Long, value: Long): CategoryEntityCompanionio_realm_kotlin_primaryKey1 {
    val result = getMarkUpDao()?.IconCompatParcelizer(locId, value)?.MediaBrowserCompatCustomActionResultReceiver
      ?: CategoryEntityCompanionio_realm_kotlin_primaryKey1.read.IconCompatParcelizer()
    return CategoryEntityCompanionio_realm_kotlin_primaryKey1.RemoteActionCompatParcelizer(result)
  }
}
