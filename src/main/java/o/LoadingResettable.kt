package o

/**
 * A view model whose loading state can be put back to its start (o.EquipmentFieldViewModel).
 */
interface LoadingResettable {
    fun reset()
}
