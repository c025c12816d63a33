/*
 * Holds the values used for PMTask operations. An instance is either empty or a copy of another
 * PmTaskParams. The source is passed to ObjectParams first. Then the init block copies every field
 * declared here plus saveToLocalDb, so a copy starts with the same readings, steps, ids, form
 * container, due date, API version and sync state.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.DueDate
import com.branedex.kmm.common.params.scope.APIVersionScope
import com.branedex.kmm.common.params.scope.DueDateScope
import com.branedex.kmm.common.params.scope.IdsScope
import com.branedex.kmm.common.params.scope.IsSyncedScope
import com.branedex.kmm.common.params.scope.PmTaskIndividualStepScope
import com.branedex.kmm.common.params.scope.PmTaskStepFormContainerScope
import com.branedex.kmm.common.params.scope.ReadingsScope
import com.branedex.kmm.common.params.scope.SyncIdScope
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import com.branedex.kmm.core.interfaces.data.Reading

class PmTaskParams(src: PmTaskParams? = null) : ObjectParams<PMTask>(src), ReadingsScope, PmTaskIndividualStepScope,
	IdsScope, PmTaskStepFormContainerScope, DueDateScope, APIVersionScope, SyncIdScope, IsSyncedScope {
	override var readings: List<Reading>? = null
	override var pmTaskSteps: List<PMTaskIndividualStep>? = null
	override var ids: List<String>? = null
	override var pmTaskStepFormContainer: PMTaskStepsFormContainer? = null
	var readingId: String? = null
	/**
	 * Both step counters default to 0 but are nullable. A copy takes the source value even when it
	 * is null, so PmTaskParams(src) with src.pmTaskStepProgress = null yields null, not 0.
	 */
	var pmTaskStepCompleteValueCount: Int? = 0
	var pmTaskStepProgress: Int? = 0
	override var dueDate: DueDate? = null
	override var apiVersion: APIVersion = APIVersion.API_VERSION_ONE
	override var syncId : String? = null
	override var isSynced: Boolean? = null

	init {
		// Lists and the form container are assigned by reference, so the copy and its source share
		// the same objects.
		src?.let { source ->
			readings = source.readings
			pmTaskSteps = source.pmTaskSteps
			ids = source.ids
			pmTaskStepFormContainer = source.pmTaskStepFormContainer
			readingId = source.readingId
			pmTaskStepCompleteValueCount = source.pmTaskStepCompleteValueCount
			pmTaskStepProgress = source.pmTaskStepProgress
			dueDate = source.dueDate
			saveToLocalDb = source.saveToLocalDb
			apiVersion = source.apiVersion
			syncId = source.syncId
			isSynced = source.isSynced
		}
	}
}
