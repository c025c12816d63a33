/*
 * Font family type whose equality, hash and text form depend only on its nullable typeface; a null
 * typeface hashes to zero.
 */
package o

class BarcodeEntityCompanion protected constructor() : FontFamilyBase(false) {
    val typeface: FontTypeface? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BarcodeEntityCompanion) return false

        return this.typeface == other.typeface
    }

    override fun hashCode(): Int {
        return typeface?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "LoadedFontFamily(typeface=$typeface)"
    }
}
