/*
 * Holds the id for fetching a FormWrapper. A copy takes serdyFormId and saveToLocalDb from the
 * source, after ObjectParams has received the same source.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.SerdyFormIdScope
import com.branedex.kmm.core.interfaces.data.FormWrapper

class SerdyFormParams(src: SerdyFormParams? = null) : ObjectParams<FormWrapper>(src), SerdyFormIdScope {
	override var serdyFormId: String? = null

	init {
		src?.let { source ->
			serdyFormId = source.serdyFormId
			saveToLocalDb = source.saveToLocalDb
		}
	}
}
