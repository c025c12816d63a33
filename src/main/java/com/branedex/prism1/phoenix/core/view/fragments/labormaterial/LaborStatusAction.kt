/*
 * A suspending callable that asks the fragment to load the labor status.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

class LaborStatusAction (private val fragment: AddLaborHourFragment) {

    suspend operator fun invoke() {
        fragment.loadLaborStatus()
    }
}
