/*
 * Param scope with an optional Barcode plus a non-null isBarCodeIncludeParam flag.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.core.interfaces.data.Barcode

interface BarcodeScope : ParamScope {
    val barcode: Barcode?
    val isBarCodeIncludeParam: Boolean
}
