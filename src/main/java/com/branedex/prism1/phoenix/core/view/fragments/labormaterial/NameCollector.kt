/*
 * Receives name strings from a flow and stores each non-empty one as selectedName on the use case
 * that the fragment resolves.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import o.GetMobileAssigneesListUseCase
import o.arrayComprehensionLoop

internal class NameCollector(private val fragment: AddMaterialFragment) : arrayComprehensionLoop {
    /**
     * The cast throws ClassCastException for any non-null value that is not a String.
     */
    override suspend fun emit(value: Any?)
        = read(value as String?)
    suspend fun read(name: String?) {
        // Null or empty names are dropped, so the last non-empty name stays selected.
        if (!name.isNullOrEmpty()) {
            (AddMaterialFragment.resolveViewModel(arrayOf<Any>(fragment), 18436344, -18436326,
                    System.currentTimeMillis().toInt()) as GetMobileAssigneesListUseCase).selectedName = name
        }
    }
}
