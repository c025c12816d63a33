/*
 * On every floor-list update, logs a fixed debug line and calls read on the fragment's view model
 * when there is one; the list passed in is never looked at.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import timber.log.Timber

import com.branedex.kmm.core.interfaces.data.BuildingFloor


internal class SuitesFloorsObserver(private val fragment: SuitesFragment) : Function1<List<BuildingFloor>?, Unit> {

    override fun invoke(floors: List<BuildingFloor>?) {
        onFloorsChanged(floors)
    }

    fun onFloorsChanged(floors: List<BuildingFloor>?) {
        Timber.d("suites_observe=")
        SuitesFragment.viewModelOf(fragment)?.read()
    }
}
