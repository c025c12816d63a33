package com.branedex.kmm.images

/**
 * Default Configuration
 *
 * */
data class FileConfig(
    var folderName: String? = null,
    var fileNamePrefix: String? = null,
    var isImage: Boolean = true // determines if image or file picker is to be loaded
)
