/*
 * Value holder for an inspection id, title, description, two optional OfflineData payloads and two
 * flags, where every field defaults to empty, null or false.
 */
package o

data class AddMaterialUseCase(
    val inspectionId: String = "",
    val title: String = "",
    val offlineData: OfflineData? = null,
    val description: String = "",
    val extraData: OfflineData? = null,
    val enabled: Boolean = false,
    val visible: Boolean = false
) {
    /**
     * The labels differ from the property names but follow the declaration order.
     */
    override fun toString(): String =
        "AddMaterialUseCase(read=$inspectionId, MediaDescriptionCompat=$title, MediaBrowserCompatMediaItem=$offlineData, RemoteActionCompatParcelizer=$description, IconCompatParcelizer=$extraData, MediaBrowserCompatCustomActionResultReceiver=$enabled, write=$visible)"
}
