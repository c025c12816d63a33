/*
 * Emits each list paired with this emitter's fixed index into the repository's list updates.
 */
package o

internal class RateListEmitter internal constructor(
  private val repository: EquipmentRepository,
  private val index: Int
) {
  internal suspend fun emit(list: List<*>) {
    EquipmentRepository.getListUpdates(repository).emit(Pair(list, index))
  }
}
