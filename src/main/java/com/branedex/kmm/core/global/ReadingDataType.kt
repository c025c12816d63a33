/*
 * Maps reading data aliases to entries, treating unmatched or null aliases as NotSupported.
 */
package com.branedex.kmm.core.global

enum class ReadingDataType(val alias: String) {
    Float("float"),
    NotSupported("");

    /**
     * True only for Float, the one entry in supportedTypes.
     */
    val isSupported: Boolean
        get() = supportedTypes.contains(this)

    companion object {
        fun getByAlias(alias: String?) =
            values().firstOrNull { it.alias == alias } ?: NotSupported

        val supportedTypes: List<ReadingDataType> = listOf(Float)
    }
}
