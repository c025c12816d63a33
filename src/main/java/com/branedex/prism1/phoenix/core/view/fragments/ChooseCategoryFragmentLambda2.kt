/*
 * Handles a loaded list of asset types for ChooseCategoryFragment. It logs the count, turns each
 * type's category into a CategoryObject on the fragment's view model, and submits the result to
 * that view model's categoryStore. A null list is only logged.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import timber.log.Timber

import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.prism1.phoenix.core.R
import com.branedex.prism1.phoenix.core.datalayer.model.CategoryObject
import kotlin.jvm.internal.Lambda
import o.LoadMaterialTemplatesUseCase

internal class ChooseCategoryFragmentLambda2(private val `this$0`: ChooseCategoryFragment) : Lambda<Unit>(1), Function1<List<AssetType>?, Unit> {

    override fun invoke(p1: List<AssetType>?) {
        val assetTypes = p1
        Timber.d("loadAssetTypes_onSuccess=${assetTypes?.size}")
        // A null list stops here, so the view model's categories stay as they were.
        assetTypes?.run {
            fun LoadMaterialTemplatesUseCase.loadCategories(title: String, list: List<AssetType>) {
                Timber.tag("ChooseCategoryViewModel")
                    .d("Processing Categories ..::.. %s", title)
                // The list is cleared before the try, so an exception while mapping leaves it
                // empty and skips submit.
                categories.clear()
                try {
                    // Categories without an id are skipped; duplicates by id keep the first one
                    categories.addAll(list.mapNotNull { type -> type.category?.let { category -> category.id?.let { id -> CategoryObject(id, "${category.name}") } } }.distinctBy { it.id })
                    categoryStore.submit(categories)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
            ChooseCategoryFragment.getViewModel(`this$0`).loadCategories(`this$0`.getString(R.string.phoenix_core_category), this)
        }
    }
}
