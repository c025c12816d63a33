/*
 * Gives the fragment a suspend block that feeds each materialCategory flow value to a
 * MaterialCategoryCollector bound to it.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlinx.coroutines.CoroutineScope

internal val AddMaterialFragment.CollectMaterialCategories: suspend CoroutineScope.() -> Unit
	get() = { materialCategoriesViewModel.materialCategory.collect(MaterialCategoryCollector(this@CollectMaterialCategories)) }
