/*
 * Identifiable avatar with a filename plus medium and small image values.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId

interface Avatar : BusinessObject, HasId {
    val filename: String?
    val mediumImage: String?
    val smallImage: String?
}
