/*
 * Handles a chosen asset type by passing it to the fragment's callback when one is set. It then
 * always ends the selection, even when no callback is registered.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.prism1.phoenix.core.datalayer.model.AssetTypeObject

internal class AssetTypeSelectionHandler(private val fragment: ChooseAssetTypeFragment) : Function1<AssetTypeObject, Unit> {
    override fun invoke(asset: AssetTypeObject) {
        val listener = fragment.callback
        listener?.onAssetTypeSelected(asset)
        fragment.finishSelection()
    }
}
