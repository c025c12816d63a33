/*
 * Receives the loaded building tags, resets the loader view, and either shows the empty message or
 * hides it and passes the tags to the fragment.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import android.view.View

import com.branedex.kmm.core.interfaces.data.BuildingTag

import kotlin.jvm.functions.Function1

internal class PropertiesFilterFragmentTagsHandler(private val instance: PropertiesFilterFragment) : Function1<List<BuildingTag>, Unit> {
    override fun invoke(it: List<BuildingTag>) {
        instance.binding().loader.setState(0)
        // On an empty list updateTags is not called.
        if (it.isEmpty()) {
            instance.binding().emptyMessage.visibility = View.VISIBLE
        } else {
            instance.binding().emptyMessage.visibility = View.GONE
            instance.updateTags(it)
        }
    }
}
