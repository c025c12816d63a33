/*
 * Gives objects a mutable isDownloading flag that callers set and read.
 */
package com.branedex.kmm.core.interfaces.data.common

interface IsDownloadable{
    var isDownloading: Boolean
}
