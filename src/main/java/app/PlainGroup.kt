/*
 * A group item that also exposes its children, created through a factory with a fixed name and no
 * id.
 */
package app

import com.branedex.kmm.core.interfaces.data.common.HasChildren

class PlainGroup(name: String?, id: String?, count: Int? = null, override val children: List<GroupItem>? = null) : GroupItem(name, id, count),
    HasChildren<GroupItem> {

    companion object {

        /**
         * Null children stay null, and count keeps its default.
         */
        fun plainGroup(children: List<GroupItem>?): PlainGroup {
            return PlainGroup(name = "PlainGroupId", id = null, children = children)
        }

    }
}
