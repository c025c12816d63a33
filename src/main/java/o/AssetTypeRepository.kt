/*
 * Groups list items with nested child repositories of the same type and extra items; children and
 * extras default to empty lists.
 */
package o

internal data class AssetTypeRepository(
    val items: List<ListItems.ListItem>,
    val children: List<AssetTypeRepository> = emptyList(),
    val extras: List<ListItems.ListItem> = emptyList()
) {
    override fun toString(): String =
        "AssetTypeRepository(IconCompatParcelizer=$items, read=$children, RemoteActionCompatParcelizer=$extras)"
}
