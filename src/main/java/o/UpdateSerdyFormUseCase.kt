/*
 * Singleton that exposes fixed mode flags, a version string and an integer value, while most calls
 * also rewrite two shared counters that stay between 0 and 127. isProdMode always returns false
 * and isDevMode always returns true. readTimestamp passes through readValue to computeValue, whose
 * result depends on primaryCounter.
 */
package o

import android.content.ContentResolver
import android.provider.Settings
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method

object UpdateSerdyFormUseCase {

    private var keyMask: Long = 0
    private val cipherBytes = byteArrayOf()
    private val cipherSeed = 90
    private var decodeCounter = 0
    private var decodeSeed = 1
    private var primaryCounter = 0
    private var secondaryCounter = 1

    /**
     * On first access, init sets keyMask and then secondaryCounter; with primaryCounter at 0,
     * secondaryCounter becomes 87.
     */
    init {
        initKey()
        val step = primaryCounter + 87
        secondaryCounter = step % 128
        val parity = step % 2
    }

    @JvmStatic
    fun isProdMode(): Boolean {
        val zero = 2 % 2
        val base = secondaryCounter
        val step = base + 103
        // Both assignments write primaryCounter, so only (base + 37) modulo 128 remains after the
        // call.
        primaryCounter = step % 128
        val parity = step % 2
        val next = base + 37
        primaryCounter = next % 128
        val nextParity = next % 2
        return false
    }

    @JvmStatic
    fun isDevMode(): Boolean {
        val zero = 2 % 2
        val base = primaryCounter
        val step = base + 51
        secondaryCounter = step % 128
        val parity = step % 2
        val next = base + 55
        secondaryCounter = next % 128
        val nextParity = next % 2
        return true
    }

    @JvmStatic
    fun readTimestamp(): Int {
        // The cast holds because computeValue either returns one of two Int constants or throws.
        return readValue(
            arrayOfNulls(0),
            351108975,
            -351108975,
            System.currentTimeMillis().toInt()
        ) as Int
    }

    @JvmStatic
    fun version(): String {
        val zero = 2 % 2
        val step = primaryCounter + 59
        secondaryCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return "3.7.1"
    }

    @JvmStatic
    fun readValue(args: Array<Any?>, key: Int, negatedKey: Int, time: Int): Any {
        return computeValue(args)
    }

    private fun computeValue(args: Array<Any?>): Any {
        val zero = 2 % 2
        var counter = primaryCounter
        val step = counter + 9
        secondaryCounter = step % 128
        // The parity of step picks the result. With primaryCounter at 0, step is 9, which is odd,
        // so 20443 is chosen; counter then becomes 113, also odd, so no exception is thrown.
        val result = if (step % 2 == 0) 21389 else 20443
        counter += 113
        secondaryCounter = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    internal fun initKey() {
        keyMask = 6378616899835635554L
    }

}
