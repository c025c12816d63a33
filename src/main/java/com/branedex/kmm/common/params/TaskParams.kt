/*
 * Open, generic base for task queries over any T that is a Task<BusinessObject>. It combines
 * module, due date, free-text search and barcode filters. Subclasses pass their source up, and
 * this init copies these six values plus saveToLocalDb before any subclass init runs.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.DueDate
import com.branedex.kmm.common.params.scope.BarcodeScope
import com.branedex.kmm.common.params.scope.DueDateScope
import com.branedex.kmm.common.params.scope.ModuleTypeScope
import com.branedex.kmm.common.params.scope.SearchScope
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.Task

open class TaskParams<T : Task<BusinessObject>>(src: TaskParams<T>? = null) : ObjectParams<T>(src), ModuleTypeScope,
	SearchScope, DueDateScope, BarcodeScope {
	override var moduleType: ModuleType? = null
	override var dueDate: DueDate? = null
	override var searchText: String? = null
	override var barcode: Barcode? = null
	var barcodeSearchText: String? = null
	/**
	 * Non-null and false by default, so a fresh instance asks for no barcode include until it is
	 * set. A copy keeps the source's flag.
	 */
	override var isBarCodeIncludeParam: Boolean = false

	init {
		src?.let { source ->
			moduleType = source.moduleType
			dueDate = source.dueDate
			searchText = source.searchText
			barcodeSearchText = source.barcodeSearchText
			barcode = source.barcode
			isBarCodeIncludeParam = source.isBarCodeIncludeParam
			saveToLocalDb = source.saveToLocalDb
		}
	}
}
