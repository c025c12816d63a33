/*
 * Gives a Taxable a serializable form; the secondary constructor copies the nullable flag from any
 * Taxable.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Taxable
import kotlinx.serialization.Serializable

@Serializable
data class TaxableRepr(
    override val taxable: Boolean? = null
) : Taxable {
    constructor(taxable: Taxable) : this(
        taxable.taxable
    )
}
