/*
 * Runs ActivityActions on the host activity whenever true arrives. It then resets
 * activityActionRequested to false, so each request acts once.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import common.ActivityActions
import kotlinx.coroutines.flow.FlowCollector

internal class ReadFlagCollector(private val fragment: AddMaterialFragment) : FlowCollector<Boolean> {
	override suspend fun emit(value: Boolean) {
		if (value) {
			ActivityActions.perform(fragment.requireActivity())
			fragment.materialTemplateViewModel.activityActionRequested.value = false
		}
	}
}
