/*
 * Business object with id and name that adds nullable category id and manufacture strings.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.interfaces.data.BusinessObject

interface MaterialTemplate : BusinessObject, HasId, HasName {
    val categoryId: String?
    val manufacture: String?
}
