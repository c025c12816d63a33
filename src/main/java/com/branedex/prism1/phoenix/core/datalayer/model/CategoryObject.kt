/*
 * Mutable id-and-name pair with no extra behaviour.
 */
package com.branedex.prism1.phoenix.core.datalayer.model

class CategoryObject(
    var id: String,
    var name: String
)
