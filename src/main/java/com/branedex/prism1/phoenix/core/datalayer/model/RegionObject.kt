/*
 * Holds a region's id and name as a value type, so equality compares both fields.
 */
package com.branedex.prism1.phoenix.core.datalayer.model

data class RegionObject(val id: String, val name: String)
