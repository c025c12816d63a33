/*
 * Describes a labeled, typed group whose children are form fields; a Form holds these groups as
 * its own children.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasChildren
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasLabel
import com.branedex.kmm.core.interfaces.data.common.HasType

interface FieldsWrapper : HasId, HasType, HasChildren<FormField>, HasLabel, BusinessObject
