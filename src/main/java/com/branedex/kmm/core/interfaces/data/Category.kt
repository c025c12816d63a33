/*
 * Describes a named category with an identifier and an icon type string.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId

interface Category : BusinessObject, HasNameAndId {
	val iconType: String?
}
