/*
 * Suspending wrapper whose only step calls refresh on the fragment it holds.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

internal class ReloadCoroutine(private val fragment: AddMaterialFragment) {
    suspend fun reload() {
        fragment.refresh()
    }
}
