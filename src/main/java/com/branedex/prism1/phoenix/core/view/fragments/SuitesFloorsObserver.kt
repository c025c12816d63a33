package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.BuildingFloor

import o.equal

internal class SuitesFloorsObserver(private val fragment: SuitesFragment) : Function1<List<BuildingFloor>?, Unit> {

    override fun invoke(floors: List<BuildingFloor>?) {
        onFloorsChanged(floors)
    }

    fun onFloorsChanged(floors: List<BuildingFloor>?) {
        equal.read.MediaBrowserCompatCustomActionResultReceiver("suites_observe=")
        SuitesFragment.viewModelOf(fragment)?.read()
    }
}
