/*
 * Parameter holder for Barcode objects. Any copy source is passed up to ObjectParams.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.Barcode

class BarcodeParams(params: BarcodeParams? = null) : ObjectParams<Barcode>(params)
