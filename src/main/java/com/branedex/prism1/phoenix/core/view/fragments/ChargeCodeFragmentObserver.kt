/*
 * Collects the charge-code view model's results while the fragment's lifecycle is at least
 * STARTED, and renders each one. A failure shows a message through BaseActivity when the host
 * activity passes a class check. A success updates the adapter's selected code and items through
 * DiffUtil, then switches between the empty view and the list. Loading changes nothing, and
 * repeatOnLifecycle restarts collection each time the lifecycle returns to STARTED.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.recyclerview.widget.DiffUtil

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import o.ChargeCodeBinding
import o.ChargeCodeDiffCallback
import o.TenantSearchResult
import o.VisibilityHelper
import o.getMarkupPercent

private val encodedBytes = byteArrayOf()
private const val ENCODING_KEY = 122

internal suspend fun observeChargeCodes(
    fragment: ChargeCodeFragment
) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ChargeCodeFragment.getViewModel(fragment).results.collect { result ->
            when (result) {
                is TenantSearchResult.Loading -> {
                }

                is TenantSearchResult.Failure -> {
                    val activity = fragment.activity
                    val seed = (encodedBytes[5] + 1).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeClassName(seed, seed.toShort(), seed.toInt(), className)
                    // This check guards the BaseActivity cast below; a detached fragment has a
                    // null activity, which fails isInstance, so no message is shown.
                    if (Class.forName(className[0] as String).isInstance(activity)) {
                        (fragment.activity as BaseActivity).showMessage(fragment.getString(2131952989))
                    }
                }

                is TenantSearchResult.Success<*> -> {
                    val data = result.data as ArrayList<*>
                    // An empty result leaves the adapter's old items and selection untouched; only
                    // the visibility toggles below react to it.
                    if (data.isNotEmpty()) {
                        val first = ChargeCodeFragment.getViewModel(fragment).state.value.first
                        ChargeCodeFragment.getAdapter(fragment)?.selectedCode = first
                        val adapter = ChargeCodeFragment.getAdapter(fragment)
                        if (adapter != null) {
                            // The diff is computed before the items are replaced, so the
                            // dispatched notifications describe the change from the old list to
                            // the new one.
                            val diffResult = DiffUtil.calculateDiff(
                                ChargeCodeDiffCallback(adapter.items, data)
                            )
                            adapter.items.clear()
                            adapter.items.addAll(data)
                            diffResult.dispatchUpdatesTo(getMarkupPercent(adapter))
                        }
                    }
                    (ChargeCodeFragment.cachedView(arrayOf<Any>(fragment), -605904232, 605904233, System.currentTimeMillis().toInt()) as ChargeCodeBinding).emptyView.visibility =
                        VisibilityHelper.toVisibility(data.isEmpty())
                    (ChargeCodeFragment.cachedView(arrayOf<Any>(fragment), -605904232, 605904233, System.currentTimeMillis().toInt()) as ChargeCodeBinding).listView.visibility =
                        VisibilityHelper.toVisibility(data.isNotEmpty())
                }
            }
        }
    }
}

// Builds a class name from the encoded bytes and stores it in out[0]
private fun decodeClassName(seed: Byte, offset: Short, length: Int, out: Array<Any?>) {
    val extraLength = length * 3
    var index = 3 - offset * 4
    var value = seed * 2 + 99
    val source: ByteArray? = encodedBytes
    val decoded = ByteArray(extraLength + 68)
    val last = extraLength + 67
    var position = 0
    if (source == null) {
        value = index + last - 1
    }
    // The loop writes value at each position and stops after writing at position last, so the
    // output holds extraLength + 68 bytes; each later value adds source[index] - 1 to the one
    // before.
    while (true) {
        decoded[position] = value.toByte()
        index++
        val next = position + 1
        if (position == last) {
            // This String constructor builds each char from one byte with a zero high byte.
            out[0] = java.lang.String(decoded, 0).toString()
            return
        }
        value = value + source!![index] - 1
        position = next
    }
}
