package com.branedex.prism1.phoenix.core.view.fragments

import kotlinx.coroutines.CoroutineScope

/**
 * Sets the fragment's loading flag back to false.
 */
internal suspend fun CoroutineScope.resetAddEquipmentLoading(
    fragment: AddEquipmentFragment
) {
    // Never suspends or switches threads, so it runs in the caller's context.
    fragment.useCase.loading.setValue(false)
}
