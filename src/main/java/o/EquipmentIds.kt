/*
 * Every instance takes its id from EquipmentDaoImpl.nextId() at construction; subclasses implement
 * update.
 */
package o

sealed class EquipmentIds {
    @JvmField
    val id: Long = EquipmentDaoImpl.nextId()

    abstract fun update(entityId: Long, labels: UpdateTarget, value: Float)

    companion object
}
