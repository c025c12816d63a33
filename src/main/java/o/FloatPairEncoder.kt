/*
 * Saves an EquipmentDao as false when it equals unspecified. Otherwise it saves a two-Float list
 * of EquipmentDao.first and EquipmentDao.second, which EquipmentDaoDecoder reads back, turning
 * false into unspecified.
 */
package o

object FloatPairEncoder : Function2<SaveScope, EquipmentDao, Any> {
    override fun invoke(realmObjectReferences: SaveScope, entity: EquipmentDao): Any {
        val packedValue = entity.packedValue
        return if (EquipmentDao.equalsValue(packedValue, EquipmentDao.Companion.unspecified())) {
            false
        } else {
            listOf(
                AssignableUserSavers.save(EquipmentDao.first(packedValue)) as Float,
                AssignableUserSavers.save(EquipmentDao.second(packedValue)) as Float
            )
        }
    }
}
