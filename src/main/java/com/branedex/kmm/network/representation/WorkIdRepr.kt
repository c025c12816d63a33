package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.WorkId
import kotlinx.serialization.Serializable

/**
 * Example POJO WorkId object
 *
 * @param id The work id
 */
@Serializable
data class WorkIdRepr(override val id: String? = null) : WorkId {

    /**
     * Turns any WorkId into this serializable class; null ids are kept.
     */
    constructor(workId: WorkId): this(workId.id)

}
