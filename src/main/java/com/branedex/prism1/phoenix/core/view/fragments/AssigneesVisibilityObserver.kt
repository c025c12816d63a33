/*
 * Shows or hides the loading view as the observed flag changes, mapping the Boolean through
 * VisibilityUtils.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import common.FragmentAssigneesBinding
import common.VisibilityUtils

internal class AssigneesVisibilityObserver(private val cache: FragmentAssigneesBinding) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        cache.loadingView.visibility = VisibilityUtils.toVisibility(visible)
    }
}
