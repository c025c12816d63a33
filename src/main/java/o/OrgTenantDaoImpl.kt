/*
 * Holds one pointer record as immutable values: an id, a timestamp, a pressed state, a pressure, a
 * PointerKind, a flag, a list of PointerSample and four EquipmentDao values. As a data class it
 * gets equality, hashCode and copy over all eleven fields, and toString is overridden so its
 * output uses fixed labels instead of the property names.
 */
package o

data class OrgTenantDaoImpl(
    val pointerId:        Long,
    val timestamp:        Long,
    val screenPosition:   EquipmentDao,
    val position:         EquipmentDao,
    val down:             Boolean,
    val pressure:         Float,
    val kind:             PointerKind,
    val secondaryFlag:    Boolean,
    val samples:          List<PointerSample>,
    val scrollDelta:      EquipmentDao,
    val originalPosition: EquipmentDao
) {
    // The first value is printed in its wrapped form; the labels are fixed text.
    override fun toString(): String =
        "OrgTenantDaoImpl(write=PointerId(value=$pointerId)" +
            ", MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver=$timestamp" +
            ", MediaDescriptionCompat=$screenPosition" +
            ", MediaMetadataCompat=$position" +
            ", IconCompatParcelizer=$down" +
            ", MediaBrowserCompatItemReceiver=$pressure" +
            ", MediaBrowserCompatMediaItem=$kind" +
            ", MediaBrowserCompatCustomActionResultReceiver=$secondaryFlag" +
            ", read=$samples" +
            ", MediaBrowserCompatSearchResultReceiver=$scrollDelta" +
            ", RemoteActionCompatParcelizer=$originalPosition)"
}
