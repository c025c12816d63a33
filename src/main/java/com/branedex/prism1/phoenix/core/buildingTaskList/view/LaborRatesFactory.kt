/*
 * A function object that resolves GetLaborRatesListUseCaseImpl from Koin through the given
 * activity or fragment each time it is invoked.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.ComponentCallbacks

import org.koin.android.ext.android.get

import o.GetLaborRatesListUseCaseImpl

class LaborRatesFactory(private val activityOrFragment: ComponentCallbacks):() -> Any {
    override fun invoke(): Any {
        return activityOrFragment.get<GetLaborRatesListUseCaseImpl>()
    }
}
