/*
 * Collects the view model's search results and turns each state into a fragment update: loading
 * clears the flag and may show a loading message, success stores the result value as the flag, and
 * error may apply the selected item's charge code before clearing the flag. The class name used to
 * test the activity is rebuilt at run time by the companion's decode routine.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import common.MaterialViewModel
import common.SearchResult

/**
 * Collects the view model's search results for [fragment].
 * Call [run] from a coroutine.
 */
internal class SelectedMaterialFragmentSearchCollector(
    private val fragment: SelectedMaterialFragment
) {
    suspend fun run() {
        (fragment.viewModelHolder.get() as MaterialViewModel).searchResults.collect { result ->
            when (result) {
                is SearchResult.Loading -> {
                    SelectedMaterialFragment.setFlag(fragment, false)
                    val activity = fragment.activity
                    val key = (encoded[5] - 1).toByte()
                    // The activity is cast to BaseActivity only after it passes an instance check
                    // against the class whose name decode returns.
                    if (Class.forName(decode(key, key.toInt(), key.toInt())).isInstance(activity)) {
                        (fragment.activity as BaseActivity).showLoadingMessage(
                            fragment.getString(2131952989)
                        )
                    }
                }

                is SearchResult.Success -> {
                    SelectedMaterialFragment.setFlag(fragment, result.value)
                }

                is SearchResult.Error -> {
                    // The charge code is applied only when the fragment is not already processing
                    // and a pending selection exists.
                    if (!SelectedMaterialFragment.isProcessing(fragment) && fragment.pendingSelection != null) {
                        SelectedMaterialFragment.applyChargeCode(fragment, fragment.selectedItem().chargeCodeId)
                    }
                    SelectedMaterialFragment.setFlag(fragment, false)
                }
            }
        }
    }
    private companion object {
        private val offset = 89
        private val encoded = byteArrayOf()

        /** Rebuilds a class name from [encoded]; each resulting byte becomes one char. */
        private fun decode(seed: Byte, lengthKey: Int, startKey: Int): String {
            val doubled = lengthKey * 2
            var current = seed * 2 + 99
            val source = encoded
            var index = startKey * 3 + 4
            // Output length is twice lengthKey plus 68; after the first byte, each position takes
            // the running value minus the next source byte minus one.
            val out = ByteArray(doubled + 68)
            val last = doubled + 67
            var pos = 0
            out[pos] = current.toByte()
            while (pos != last) {
                pos++
                current = current - source[index] - 1
                index++
                out[pos] = current.toByte()
            }
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
    }
}
