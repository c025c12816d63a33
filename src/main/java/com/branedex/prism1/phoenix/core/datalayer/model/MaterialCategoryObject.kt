package com.branedex.prism1.phoenix.core.datalayer.model

/**
 * A plain class, so equality is by reference rather than by id.
 */
class MaterialCategoryObject(
    var id: String,
    var name: String
)
