/*
 * Forwards a chosen building to the fragment's listener, if one is set, then calls the fragment's
 * z_.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.Building

internal class BuildingsFragment3_3(
    private val fragment: BuildingsFragment
) : (Building) -> Unit {

    override fun invoke(building: Building) {
        BuildingsFragment.getListener(fragment)?.onBuildingSelected(building)
        fragment.z_()
    }
}
