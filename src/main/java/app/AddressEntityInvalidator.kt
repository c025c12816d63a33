/*
 * Invalidates an entity's RatingCompat, and does nothing when that property is null.
 */
package app

import o.AddressEntity

internal object AddressEntityInvalidator : (AddressEntity) -> Unit {

    override fun invoke(objectToInvalidate: AddressEntity) {
        objectToInvalidate.RatingCompat?.invalidate()
    }
}
