/*
 * Param scope with a nullable file name, a display name and a thumbnail-inclusion flag.
 */
package com.branedex.kmm.common.params.scope

interface FileNameScope : ParamScope {

    val fileName: String?
    val displayName: String?
    val shouldIncludeThumbnailParam: Boolean?
}
