/*
 * Describes a log folder: its path, total size, contained file paths and string key-value content.
 */
package com.branedex.kmm.core.interfaces

interface LogMetadata {
    val folderPath: String
    val folderSize: Long
    val filePaths: List<String>
    val content: Map<String, String>
}
