/*
 * Data pair of a width and equipment IDs whose toString labels it BorderStroke.
 */
package o


import com.branedex.kmm.cache.realm.dao.extensions.EquipmentIds
internal data class onPrimaryNavigationFragmentChanged(
    val width: setEntityCount,
    val brush: EquipmentIds
) {
    override fun toString(): String = "BorderStroke(width=$width, brush=$brush)"
}
