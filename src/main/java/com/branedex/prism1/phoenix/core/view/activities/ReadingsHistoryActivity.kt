/*
 * Backs a readings history screen whose lifecycle and chart callbacks update two counters,
 * flowCounter and flowToken, held in the companion so every instance shares them; each update
 * keeps them in 0 to 127 by taking the value modulo 128. onResume reaches the base class through
 * dispatch, resumeScreen and superOnResume. primeDispatcher uses dispatch to reach initCipherSeed,
 * which sets cipherSeed and throws depending on counter parity. Three decode helpers each write
 * into out[0] an ISO-8859-1 string built from a start value and successive bytes of one companion
 * table.
 */
package com.branedex.prism1.phoenix.core.view.activities

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAMoveOverEventMessageModel
import common.ReadingsHistoryViewModel

// The members of ReadingsHistoryActivity that compile with the tree. Those that call a decoder the tree
// lacks or name types described nowhere wait in ReadingsHistoryActivity.2.kt (on pending.txt).
class ReadingsHistoryActivity : BaseActivity(), AAChartView.AAChartViewCallBack {

    private var isLoaded = false
    private var isRefreshing = false
    private var hasMore = false

    private var hasLoaded = false

    private lateinit var historyLoader: ReadingsHistoryViewModel

    private var chartDrawn = false
    private var chartReady = false
    private var chartUpdatePending = false

    companion object {
        private var cipherSeed = 0L
        private var keySeed = 0
        private var keyTable: IntArray? = null
        private val additiveTable = byteArrayOf()
        private val offsetTable: ByteArray = byteArrayOf()
        private val subtractiveTable: ByteArray = byteArrayOf()
        private var flowToken = 0
        private var flowCounter = 0

        /**
         * Throws NullPointerException if flowCounter+11 or flowCounter+125 is odd, otherwise
         * returns null. For example, flowCounter 1 gives 12 and 126, both even, so it returns
         * null, while flowCounter 0 gives 11 and throws.
         */
        private fun initCipherSeed(args: Array<Any?>): Any? {
            var counter = flowCounter
            val step = counter + 11
            flowToken = step % 128
            val parity = step % 2
            // The seed is assigned before the parity check, so it is set even when the call then
            // throws.
            cipherSeed = 4058354755819852842L
            if (parity != 0) {
                throw NullPointerException()
            }
            counter += 125
            flowToken = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        internal fun initKeyTable() {
            keySeed = -639442079
            keyTable = intArrayOf()
        }

        @JvmStatic
        internal fun primeDispatcher() {
            // The keys add up to 2 (2090309810 - 2090309808), so dispatch routes to
            // initCipherSeed; the time-based salt does not affect the choice.
            dispatch(emptyArray<Any?>(), 2090309810, -2090309808, System.currentTimeMillis().toInt())
        }

        // Builds a string whose characters step down by the table's bytes.
        private fun decodeSubtractive(offset: Int, size: Short, seed: Short, out: Array<Any?>) {
            // The output holds size+5 bytes and table reads start at offset+4. For example, size 3
            // and offset 0 read bytes from index 4 onward into 8 characters.
            val length = size + 5
            var index = offset + 4
            val table = subtractiveTable
            // The first character is 119-seed; each later character is the previous one minus the
            // next table byte, truncated to a byte when stored.
            var value = 119 - seed
            val bytes = ByteArray(length)
            var pos: Int
            if (table == null) {
                pos = 0
                index++
                value += -length
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (++pos == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = -table[index]
                index++
                value += delta
            }
        }

        // Builds a string whose characters step up by the table's bytes plus four.
        private fun decodeOffset(seed: Short, size: Short, start: Byte, out: Array<Any?>) {
            val table = offsetTable
            val doubled = size * 2
            var index = 106 - start
            var value = seed + 77
            val bytes = ByteArray(doubled + 4)
            // The output holds size*2+4 bytes, and last is the final position, so size 1 yields 6
            // characters with last = 5.
            val last = doubled + 3
            var pos: Int
            if (table == null) {
                value = index + last + 4
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                // The index advances before it is read, so the first byte read is at 107-start,
                // not 106-start.
                index++
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + table[index] + 4
                pos = next
            }
        }

        // Builds a string whose characters step up by the table's bytes.
        private fun decodeAdditive(start: Short, size: Byte, seed: Byte, out: Array<Any?>) {
            val last = size * 2
            // The output holds size*2+1 bytes starting from 120-seed, and table reads begin at
            // start*3+4.
            var index = start * 3 + 4
            var value = 120 - seed
            val table = additiveTable
            val bytes = ByteArray(last + 1)
            var pos: Int
            if (table == null) {
                pos = 0
                value = index + last
                index++
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value += table[index]
                index++
            }
        }

        // The keyed table: the sum of the first two keys picks the body (the last is noise). Entry 1,
        // buildChart (displayReadings, loadChart), waits with its callers in ReadingsHistoryActivity.2.kt.
        @JvmStatic
        private fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // For example, onResume passes 1905386034 and -1905386034, which sum to 0 and select
            // resumeScreen; any sum other than 0 or 2 throws IllegalArgumentException.
            return when (first + second) {
                0 -> resumeScreen(args)
                2 -> initCipherSeed(args)
                else -> throw IllegalArgumentException("No readings history action for ${first + second}")
            }
        }

        // onResume's body (entry 0) is nowhere in the tree: the base's onResume, through superOnResume.
        private fun resumeScreen(args: Array<Any?>): Any? {
            (args[0] as ReadingsHistoryActivity).superOnResume()
            return null
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }

    override fun onStart() {
        // flowToken is set from flowCounter before super.onStart and flowCounter from flowToken
        // after it. For example, flowCounter 0 gives flowToken 33, then flowCounter 46.
        val step = flowCounter + 33
        flowToken = step % 128
        super.onStart()
        val next = flowToken + 13
        flowCounter = next % 128
    }

    override fun onResume() {

        dispatch(arrayOf<Any?>(this), 1905386034, -1905386034, System.identityHashCode(this))
    }

    override fun chartViewMoveOverEventMessage(chartView: AAChartView, messageModel: AAMoveOverEventMessageModel) {
        // For example, flowToken 1 gives flowCounter 118 and next 177, which is odd, so no
        // exception is thrown and flowToken becomes 49. Starting from flowToken 0 gives next 176,
        // which is even, so the method throws.
        val step = flowToken + 117
        flowCounter = step % 128
        val next = flowCounter + 59
        flowToken = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The companion cannot make a super call itself, so this member hands the base onResume to
     * resumeScreen.
     */
    private fun superOnResume() {
        super.onResume()
    }

    private fun displayRatings(ratings: IntArray) {
    }

    override fun chartViewDidFinishLoad(aaChartView: AAChartView) {
    }

}
