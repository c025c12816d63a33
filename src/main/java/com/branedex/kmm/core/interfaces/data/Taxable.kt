package com.branedex.kmm.core.interfaces.data

/**
 * @property taxable informs if this entity can be taxable or not.
 */
interface Taxable : BusinessObject {

    /**
     * Nullable, so an unknown taxable state differs from an explicit false.
     */
    val taxable: Boolean?

}
