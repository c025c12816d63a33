/*
 * Loads equipment for the repository's current equipment id through its equipment source.
 */
package o

import com.branedex.kmm.core.global.ModuleType

class EquipmentFetcher(
  private val repository: EquipmentRepository
) {
  suspend fun fetch() {
    repository.equipmentSource.load(
        EquipmentRepository.getEquipmentId(repository),
        ModuleType.Equipment
    )
  }
}
