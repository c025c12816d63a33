/*
 * Open base for person lookups that carries a list of SimplePerson. A copy shares the source's
 * itemList reference, and this init copies nothing else.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.ItemListScope
import com.branedex.kmm.core.interfaces.data.SimplePerson

open class SimplePersonParams(src: SimplePersonParams? = null) : ObjectParams<SimplePerson>(src), ItemListScope<SimplePerson> {
	override var itemList: List<SimplePerson>? = null

	init {
		src?.let { source ->
			itemList = source.itemList
		}
	}
}
