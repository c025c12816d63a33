/*
 * Base for saved filter entries, each starting with a random UUID id, no name and its subclass's
 * type name.
 */
package com.branedex.kmm.core.interfaces.data.customobjects.savefilters

import com.branedex.kmm.core.interfaces.data.filter.Filter
import com.branedex.kmm.uuid.UUIDGenerator

@Suppress("PropertyName")
abstract class BaseFilterObj<T : Filter> : Filter {
    override var id: String? = UUIDGenerator().randomUUID()
    override var name: String? = null
    /**
     * Reads the abstract type during construction; the shown overrides return constant enum names,
     * so they need no subclass state.
     */
    override var filterTypeName: String = type

    abstract val type: String

    open fun update(obj: T) {
        id = obj.id
        name = obj.name
        // A null source type name falls back to this object's own type.
        filterTypeName = obj.filterTypeName ?: type
    }
}
