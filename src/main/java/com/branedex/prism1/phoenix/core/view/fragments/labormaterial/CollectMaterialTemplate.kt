/*
 * Gives the fragment a suspend block that feeds each materialTemplate flow value to a
 * MaterialTemplateCollector bound to it.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlinx.coroutines.CoroutineScope

internal val AddMaterialFragment.CollectMaterialTemplate: suspend CoroutineScope.() -> Unit
	get() = { materialTemplateViewModel.materialTemplate.collect(MaterialTemplateCollector(this@CollectMaterialTemplate)) }
