/*
 * Applies each emitted item state to a fragment's list. An error shows a message, but only when
 * the host activity is an instance of the class whose name decode builds at runtime. A loading
 * state does nothing. A success state diffs the new items against the adapter's items, swaps the
 * contents and dispatches row-level updates, then toggles the empty and content views.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import o.DataLoadStatus
import o.GetOrgTenantSearchUseCaseImpl
import common.toVisibility
import kotlinx.coroutines.flow.FlowCollector

internal class BillToFragmentStateCollector<T>(private val fragment: BillToFragment) : FlowCollector<GetOrgTenantSearchUseCaseImpl<T>> {
    override suspend fun emit(value: GetOrgTenantSearchUseCaseImpl<T>) {
        handleState(value)
    }

    suspend fun handleState(state: GetOrgTenantSearchUseCaseImpl<T>) {
        when (state) {
            is GetOrgTenantSearchUseCaseImpl.Error -> {
                val activity = fragment.activity
                val seed = (ENCODED[5] + 1).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decode(seed.toInt(), seed, seed, decoded)
                // The message is shown only for hosts of the decoded class, so the BaseActivity
                // cast on the next line relies on that class being a BaseActivity.
                if (Class.forName(decoded[0] as String).isInstance(activity)) {
                    (fragment.activity as BaseActivity).showMessage(fragment.getString(2131952989))
                }
            }
            is GetOrgTenantSearchUseCaseImpl.Loading -> Unit
            is GetOrgTenantSearchUseCaseImpl.Success -> {
                @Suppress("UNCHECKED_CAST")
                val newItems = state.data as ArrayList<Nothing>
                // An empty result leaves the adapter's old items in place; only the view
                // visibility below reacts to it.
                if (!newItems.isEmpty()) {
                    val selected = fragment.viewModel.selectedItem.value.first
                    fragment.adapter?.selection = selected
                    fragment.adapter?.run {
                        // The diff must be computed before items is cleared, because it compares
                        // the old contents with newItems.
                        val diffResult = DiffUtil.calculateDiff(DataLoadStatus(items, newItems))
                        items.clear()
                        items.addAll(newItems)
                        // Dispatching after the swap lets the adapter update only the changed rows
                        // instead of rebinding the whole list.
                        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
                    }
                }
                val isListEmpty = newItems.isEmpty()
                // Both views are driven by the same flag with opposite values, so they always
                // switch together.
                fragment.binding.emptyView.visibility = isListEmpty.toVisibility()
                fragment.binding.contentView.visibility = (!isListEmpty).toVisibility()
            }
        }
    }

    private companion object {
        private val ENCODED = byteArrayOf()
        private const val CIPHER_BASE = 232

        // Builds the name of the class the host activity is checked against.
        private fun decode(offset: Int, seed: Byte, length: Byte, result: Array<Any?>) {
            val key = ENCODED
            var value = seed * 2 + 99
            var index = 3 - offset * 3
            val doubled = length * 2
            val bytes = ByteArray(68 - doubled)
            val last = 67 - doubled
            var position: Int
            if (key == null) {
                position = 0
                value = value + index - 1
            } else {
                position = 0
            }
            // Writes the running value into each byte, advancing it by key entries, and returns
            // the string through result[0]; ISO_8859_1 maps each byte to exactly one character.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                index++
                value = value + key[index] - 1
            }
        }
    }
}
