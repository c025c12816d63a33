/*
 * Resolves a RandomStringScope from Koin through the given activity or fragment on every
 * invocation, returning it typed only as Any.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.ComponentCallbacks

import org.koin.android.ext.android.get

import com.branedex.kmm.common.params.scope.RandomStringScope
class RandomStringFactory(private val activityOrFragment: ComponentCallbacks): () -> Any {
    override fun invoke(): Any {
        return activityOrFragment.get<RandomStringScope>()
    }
}
