/*
 * Orders asset types so that any type whose name equals one fixed string resource sorts ahead of
 * the rest, and leaves all other pairs tied.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.prism1.phoenix.core.datalayer.model.AssetTypeObject

class AssetTypeComparator(private val fragment: ChooseAssetTypeFragment) : Comparator<AssetTypeObject> {
    override fun compare(lhs: AssetTypeObject, rhs: AssetTypeObject): Int {
        val lhsAllCategories: Boolean? = lhs.name != fragment.getString(2131951687)
        val rhsAllCategories: Boolean? = rhs.name != fragment.getString(2131951687)
        // The flag is false for a matching name, and false compares below true, so a matching lhs
        // against a non-matching rhs returns a negative value and lhs goes first.
        return when {
            lhsAllCategories == rhsAllCategories -> 0
            lhsAllCategories == null -> -1
            rhsAllCategories == null -> 1
            else -> lhsAllCategories.compareTo(rhsAllCategories)
        }
    }
}
