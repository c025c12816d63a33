/*
 * Builds an EquipmentDao from impl's current value, then passes it, with the activity as the host
 * context, to the suspending callback.
 */
package o

internal class LoadEquipmentWithCallback(
    private val callback: suspend (HostContext, EquipmentDao) -> Unit,
    private val activity: ActivityHost,
    private val impl: PermissionsDaoImpl
) {
    suspend fun invoke() {
        val dao = EquipmentDao.of(impl.value())
        callback(activity, dao)
    }
}
