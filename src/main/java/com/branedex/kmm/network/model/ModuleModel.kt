/*
 * A mutable Module implementation with nullable id, parentId and name. Its secondary constructor
 * copies those three values from any Module.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.Module

data class ModuleModel(
    override var id: String? = null,
    override var parentId: String? = null,
    override var name: String? = null,
) : Module {
    constructor(module: Module) : this(
        module.id,
        module.parentId,
        module.name,
    )
}
