/*
 * Pairs an id with an optional inspection and an optional PM task.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId

interface CreatedFromWrapper : BusinessObject, HasId {
	val inspection: Inspection?
	val pmTask: PMTask?
}
