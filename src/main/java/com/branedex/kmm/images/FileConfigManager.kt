/*
 * Saves a FileConfig's name prefix and folder name to kVault under the FILE_NAME and FOLDER_NAME
 * keys, and reads them back. When kVault is null or returns null for a key, the getters fall back
 * to the Defaults values.
 */
package com.branedex.kmm.images

import o.BaseModalLayout

/**
 *   Configuration Manager
 *
 * */
class FileConfigManager(val kVault: BaseModalLayout? = null) {
    companion object Defaults {
        val FILE_NAME_PREFIX = "attachment"
        val FILE_FOLDER_NAME = "attachments"
    }

    // set params
    fun setImageConfiguration(configuration: FileConfig) {
        // Null fields are skipped, so an earlier stored value is kept and still returned by the
        // getters.
        configuration.fileNamePrefix?.let {
            setFilePrefixFileName(value = it)
        }
        configuration.folderName?.let {
            setFileFolderName(value = it)
        }
    }


    // set to kVault
    private fun setFilePrefixFileName(value: String) = kVault?.putString("FILE_NAME", value)

    // retrieve file name prefix
    fun getFilePrefixFileName(): String = kVault?.getString("FILE_NAME") ?: FILE_NAME_PREFIX


    // set to kVault folder name
    private fun setFileFolderName(value: String) = kVault?.putString("FOLDER_NAME", value)

    // retrieve folder name

    fun getFileFolderName(): String = kVault?.getString("FOLDER_NAME") ?: FILE_FOLDER_NAME

}
