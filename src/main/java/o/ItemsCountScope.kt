/*
 * Holder that keeps an equipment row's binding and uses its root as the item view.
 */
package o

internal class ItemsCountScope(binding: ItemEquipmentBinding) : SyncIdScope.Holder(binding.root) {
    val binding: ItemEquipmentBinding

    init {
        this.binding = binding
    }
}
