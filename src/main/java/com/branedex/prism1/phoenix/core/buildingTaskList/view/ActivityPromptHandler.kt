/*
 * Handles a building name typed by the user. If the name is not empty, it builds a class name at
 * runtime with decode and checks whether the host activity is an instance of that class. If it is,
 * it shows a message through BaseActivity, using one string resource and two further integer ids.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity

private class ActivityPromptHandler(
    private val fragment: GroupByContentListFragment
) : (String) -> Unit {

    override fun invoke(buildingName: String) = onText(buildingName)

    fun onText(buildingName: String) {
        // An empty name returns at once, without looking up the activity or decoding anything.
        if (buildingName.isNotEmpty()) {
            val activity = fragment.requireActivity()
            // Table entry 5 plus one is the seed, and it is passed as the byte argument and as
            // both short arguments.
            val seed = (DECODE_TABLE[5] + 1).toByte()
            val length = seed
            val out = arrayOfNulls<Any>(1)
            // decode returns its result only through out[0], which Class.forName then takes as a
            // fully qualified class name.
            decode(seed, length.toShort(), length.toShort(), out)
            if (Class.forName(out[0] as String).isInstance(activity)) {
                (fragment.requireActivity() as BaseActivity).showMessage(
                    fragment.getString(2131952732),
                    2131100503,
                    2131100559
                )
            }
        }
    }

    private companion object {
        private val DECODE_TABLE = byteArrayOf()
        private const val DECODE_BASE = 78

        // Builds the name of the class the activity is checked against.
        private fun decode(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            // Each next output byte is the running value plus the next table entry minus one. The
            // value starts at 99 - 4·b, and the table is read from index 3·s + 4.
            var value = 99 - b * 4
            val table = DECODE_TABLE
            var index = s * 3 + 4
            val length = s1 * 2
            // The buffer holds 2·s1 + 68 bytes, so s1 = 2 gives 72 bytes, with last = 71.
            val bytes = ByteArray(length + 68)
            val last = length + 67
            var pos: Int
            if (table == null) {
                pos = -1
                value = value + last - 1
                index++
            } else {
                pos = -1
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // The bytes are read as ISO-8859-1, so each byte maps to one character.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + table[index] - 1
                index++
            }
        }
    }
}
