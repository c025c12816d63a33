/*
 * Describes a typed form by id whose children are FieldsWrapper groups, and those groups in turn
 * hold FormField entries.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasChildren
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasType

interface Form : HasId, HasType, HasChildren<FieldsWrapper>, BusinessObject
