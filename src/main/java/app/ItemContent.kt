/*
 * Holds the views of one calendar item: its container view, an optional header and footer, and its
 * week holders. Equality and hashing use all four fields, and a missing header or footer counts as
 * 0 in the hash.
 */
package app

import android.view.View
import android.view.ViewGroup

data class ItemContent<Day>(val itemView: ViewGroup, val headerView: View?, val footerView: View?, val weekHolders: List<WeekHolder<Day>>) {

    /**
     * Folds each field in with a multiplier of 31. Items that are equal under equals therefore
     * always produce the same hash.
     */
    override fun hashCode(): Int {
        var hash = itemView.hashCode()
        hash = 31 * hash + (headerView?.hashCode() ?: 0)
        hash = 31 * hash + (footerView?.hashCode() ?: 0)
        hash = 31 * hash + weekHolders.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemContent<*>) {
            return false
        }
        if (itemView != other.itemView) {
            return false
        }
        if (headerView != other.headerView) {
            return false
        }
        if (footerView != other.footerView) {
            return false
        }
        if (weekHolders != other.weekHolders) {
            return false
        }
        return true
    }
}
