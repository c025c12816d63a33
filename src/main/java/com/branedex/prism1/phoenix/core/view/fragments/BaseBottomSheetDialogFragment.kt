/*
 * Base for bottom sheets: when the dialog is created it decodes a class name from a byte table,
 * keeps the host activity as a BaseActivity only if it is an instance of that class, and registers
 * a lifecycle logger. Subclasses reach the activity and its connectivity profile through the
 * accessors, which return null until onCreateDialog has run or when the host does not match.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.app.Dialog
import android.os.Bundle
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.LifecycleLogger

/**
 * Base class for bottom sheets where we can implement methods common across all the bottomsheets
 */
public abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var baseActivity: BaseActivity? = null
    private val tagLogger = LifecycleLogger(javaClass.simpleName)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val seed = encodedNames[5]
        // The seed plus one, wrapped to a byte, serves as both the half length and the base of the
        // decoding.
        val next = (seed + 1).toByte()
        val decoded = arrayOfNulls<Any>(1)
        decodeName(seed, next.toShort(), next.toInt(), decoded)
        baseActivity = if
        (Class.forName(decoded[0] as String).isInstance(activity))
            activity as BaseActivity
        else null
        return super.onCreateDialog(savedInstanceState).also {
            lifecycle.addObserver(tagLogger)
        }
    }

    protected fun baseActivityOrNull(): BaseActivity? {
        return baseActivity
    }

    fun connectivityProfile(): ConnectivityProfile? =
        baseActivity?.connectivityProfile()

    companion object {
        private val encodedNames = byteArrayOf()
        private const val CIPHER_SEED = 137

        // Decodes a name from the encoded table into out[0]
        private fun decodeName(start: Byte, halfLength: Short, base: Int, out: Array<Any?>) {
            var value = 99 - base * 4
            var index = start + 4
            // The output has 2 × halfLength + 68 bytes; halfLength 10 gives 88, with last index
            // 87.
            val size = halfLength * 2
            val table = encodedNames
            val bytes = ByteArray(size + 68)
            val last = size + 67
            var position = 0
            while (true) {
                // Each step stores the low 8 bits of a running sum that grows by table[index] − 1,
                // reading the table from start + 5 onward.
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char in the range 0-255
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                position++
                value = value + table[index] - 1
            }
        }
    }
}
