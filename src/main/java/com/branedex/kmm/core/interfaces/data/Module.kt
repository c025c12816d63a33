/*
 * A module is a named, identified business object placed under a parent.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId
import com.branedex.kmm.core.interfaces.data.common.HasParentId

interface Module : BusinessObject, HasNameAndId, HasParentId
