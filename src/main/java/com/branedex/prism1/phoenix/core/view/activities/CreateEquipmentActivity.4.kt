package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.view.fragments.BuildingsFragment
import com.branedex.prism1.phoenix.core.view.fragments.ChooseAssetTypeFragment
import com.branedex.prism1.phoenix.core.view.fragments.ChooseCategoryFragment
import com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.SuitesFragment
import shared.DetailEntryListener
import shared.EntryField

class CreateEquipmentActivity : BaseActivity(),
    BuildingsFragment.OnBuildingSelectedListener, SuitesFragment.OnSpaceSelectedListener, ChooseAssetTypeFragment.OnAssetTypeSelectedListener,
    ChooseCategoryFragment.OnCategorySelectedListener, EditDetailsFragment.EditDetailsListener,
    DetailEntryListener {

    private var createFragment: CreateEquipmentFragment? = null

    private var label=""

    companion object {
        private var charTable: CharArray? = null
        private var seedBytes: ByteArray? = null
        private var seedSecond = 0
        private var seedThird = 0
        private var seedFirst = 0
        private var seedLong: Long = 0
        private val emptyStringBytes: ByteArray? = byteArrayOf()
        private val longStringBytes: ByteArray?
        private val shortStringBytes: ByteArray?
        private var counter = 0
        private var counterSlot = 0

        // Sets the seeds used by the string decoding.
        internal fun initialize() {
            seedLong = -1173887938797238735L
            seedFirst = 1332758508
            seedSecond = 1003532919
            seedThird = 1870618623
            seedBytes = ByteArray(0)
        }

        // Builds a string of up to 44 bytes from shortStringBytes and stores it in out[0].
        private fun decodeShortString(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
            var index = 53 - b
            var value = 119 - b1
            val source = shortStringBytes
            val result = ByteArray(44 - b2)
            val last = 43 - b2
            var pos: Int
            if (source == null) {
                value = index + last
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = value.toByte()
                val nextPos = pos + 1
                if (pos == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source!![index]
                pos = nextPos
            }
        }

        // Builds a string of up to 84 bytes from longStringBytes and stores it in out[0].
        private fun decodeLongString(s: Short, i: Int, s1: Short, out: Array<Any?>) {
            var index = s1 + 4
            val source = longStringBytes
            val doubled = s * 2
            var value = i + 77
            val result = ByteArray(84 - doubled)
            val last = 83 - doubled
            var pos = -1
            if (source == null) {
                value = value + last + 4
                index++
            }
            while (true) {
                pos++
                result[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + source!![index] + 4
                index++
            }
        }

        // Builds a short string from emptyStringBytes and stores it in out[0].
        private fun decodeTinyString(s: Short, s1: Short, b: Byte, out: Array<Any?>) {
            val scaled = b * 4
            val source = emptyStringBytes
            var value = s + 97
            var index = 4 - s1 * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            if (source == null) {
                var nextIndex = index
                pos = 0
                nextIndex++
                value = index + -last
                index = nextIndex
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                pos++
                val current = source!![index]
                index++
                value += -current
            }
        }
    }

    // The branches on counter are integrity checks; each taken branch throws.
    override fun onStart() {
        val zero = 2 % 2
        val first = counter + 125
        counterSlot = first % 128
        val firstParity = first % 2
        super.onStart()
        if (firstParity == 0) {
            val fault = 67 / 0
        }
        val second = counter + 123
        counterSlot = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onDetailEntered(name: String, value: String, type: EntryField.Type?) {
        dispatch(arrayOf<Any?>(this, name, value, type), -446814634, 446814635,
            System.identityHashCode(this))
    }

    override fun onEditDetailChanged(detail: EditDetailObject) {
        dispatch(arrayOf<Any?>(this, detail), -1850718627, 1850718629,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .length + 1199350118)
    }

    override fun onBackPressed() {
        dispatch(arrayOf<Any?>(this), -1389372645, 1389372645,
            System.identityHashCode(this))
    }
}
