/*
 * Serializable form of a ModuleWrapper whose fields all default to null, so JSON missing those
 * keys still decodes.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.ModuleWrapper
import kotlinx.serialization.Serializable

@Serializable
data class ModuleWrapperRepr(
    override val id: String? = null,
    override var parentId: String? = null,
    override val module: ModuleRepr? = null,
): ModuleWrapper {
    /**
     * Builds from any ModuleWrapper; a null module stays null, otherwise it becomes a ModuleRepr.
     */
    constructor(
        moduleWrapper: ModuleWrapper
    ): this(
        id = moduleWrapper.id,
        parentId = moduleWrapper.parentId,
        module = moduleWrapper.module?.let { ModuleRepr(it) },
    )
}
