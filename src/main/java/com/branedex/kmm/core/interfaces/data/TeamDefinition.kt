/*
 * Defines a named team with its buildings.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId

interface TeamDefinition : BusinessObject, HasNameAndId {
    /**
     * This is nullable, separate from an empty list.
     */
    val buildings: List<Building>?
}
