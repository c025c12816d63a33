/*
 * Combines BusinessObject, HasNameAndId and HasFilterTypeName into the single base type that every
 * filter interface here extends.
 */
package com.branedex.kmm.core.interfaces.data.filter

import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.common.HasFilterTypeName
import com.branedex.kmm.core.interfaces.data.common.HasNameAndId

interface Filter : BusinessObject, HasNameAndId, HasFilterTypeName
