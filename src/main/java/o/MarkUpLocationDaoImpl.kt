/*
 * Routes location reads and writes through a MarkUpDaoImpl obtained from the node stored in
 * MediaBrowserCompatCustomActionResultReceiver_3. It supplies fallback values when no node is set
 * or a call yields null. The Long calls fall back to EquipmentDao's default, and the suspend calls
 * fall back to Velocity.read.IconCompatParcelizer() before wrapping the value in Velocity.
 */
package o

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

public class MarkUpLocationDaoImpl {
  @JvmField
  public var MediaBrowserCompatCustomActionResultReceiver_3: run? = null

  @JvmField
  internal var RemoteActionCompatParcelizer: CoroutineScope? = null

  /**
   * The lambda reads the scope field each time it is invoked, so later assignments to that field
   * are seen until the lambda itself is replaced.
   */
  @JvmField
  public var IconCompatParcelizer: () -> CoroutineScope? = { RemoteActionCompatParcelizer }

  // Looks up the connection attached to the current node, if any.
  private fun getMarkUpDao(): MarkUpDaoImpl? {
    val node = MediaBrowserCompatCustomActionResultReceiver_3
    return if (node != null) {
      // The node is queried with a key from MaterialDao, and the result is cast through
      // MaterialDaoImpl? to MarkUpDaoImpl?, so a null lookup stays null.
      node.write(MaterialDao.MediaBrowserCompatCustomActionResultReceiver() as getNewDataBaseVersion) as MaterialDaoImpl? as MarkUpDaoImpl?
    } else {
      null
    }
  }

  public fun read(locId: Long, _level: Int): Long =
    getMarkUpDao()?.IconCompatParcelizer(locId, _level)
      ?: EquipmentDao.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer()

  public fun RemoteActionCompatParcelizer(locId: Long, value: Long, _level: Int): Long =
    getMarkUpDao()?.write(locId, value, _level)
      ?: EquipmentDao.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer()

  public suspend fun write(locId: Long): Velocity {
    val result = getMarkUpDao()?.IconCompatParcelizer(locId)?.MediaBrowserCompatCustomActionResultReceiver
      ?: Velocity.read.IconCompatParcelizer()
    return Velocity.RemoteActionCompatParcelizer(result)
  }

  public suspend fun RemoteActionCompatParcelizer(locId: Long, value: Long): Velocity {
    val result = getMarkUpDao()?.IconCompatParcelizer(locId, value)?.MediaBrowserCompatCustomActionResultReceiver
      ?: Velocity.read.IconCompatParcelizer()
    return Velocity.RemoteActionCompatParcelizer(result)
  }
}
