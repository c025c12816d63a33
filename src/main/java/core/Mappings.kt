/*
 * Converts names between two sets in both directions. Each method hashes the input and uses the
 * hash to pick a case. That case decodes the name the input must equal, from a char array or from
 * numeric parameters, and compares the two in full, so two strings with the same hash cannot pick
 * the wrong entry. On a match it decodes and returns the paired name. On a mismatch, or for a hash
 * with no case, it returns a fallback name decoded at the start of the call. Every returned string
 * comes from decodeChars or decodeShorts through a one-element array and is interned, and both
 * methods step two shared counters modulo 128 along several paths.
 */
package core

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class Mappings {
    companion object {
        private var baseValue: Int = 0
        private var shortData: ShortArray? = null
        /**
         * Stays in 0..127 because every write takes a small positive sum modulo 128. Along many
         * paths of both methods it is written alternately with flowState, each counter being
         * derived from the other plus a fixed step.
         */
        private var flowCounter: Int = 0
        private var flowState: Int = 0

        // Maps a known name to its counterpart; unknown names get the decoded fallback name.
        @JvmStatic
        fun translate(s: String): String {
            val i = 2 % 2
            // The hash only narrows the choice. Each case that returns a mapped name first
            // compares the full decoded string with s, because distinct strings can share a hash.
            val hashCode = s.hashCode()
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // Zero quarter-seconds converts to 0.0 degrees, so the three-way sign test subtracts 0
            // and the fallback length is 11 for the 12-entry array below.
            val fallbackLength = 11 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)
            val fallbackChars = charArrayOf('\u594b', '\u3739', '\u3635', '\ub861', '\u9a8b', '\uc5bd', '\ufe13', '\u30a7', '\u0837', '\uf909',
                '\u72e7', '\ue015')
            val fallbackOut = arrayOfNulls<Any>(1)
            decodeChars(fallbackLength, fallbackChars, fallbackOut)
            // decodeChars hands back its String through fallbackOut[0], and the cast throws if
            // that slot is null or holds another type. result is what every mismatch path returns.
            var result = (fallbackOut[0] as String).intern()
            val mapped: String
            when (hashCode) {
                -1214642834 -> {
                    // Shifting a platform value right by 16 gives 0 whenever that value is below
                    // 65536, so here offset would be -46. The remaining parameters are built the
                    // same way, from a constant adjusted by a platform value.
                    val offset = -46 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val key = (106 - groupPosition.compareTo(0L)).toShort()
                    val seed = -2142759774 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val mask = (KeyEvent.getDeadChar(0, 0) - 121).toByte()
                    val length = 588049622 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val out = arrayOfNulls<Any>(1)
                    // mapped is only returned, by the assignment after the when, if the comparison
                    // decoded next matches s.
                    decodeShorts(offset, key, seed, mask, length, out)
                    mapped = (out[0] as String).intern()
                    val cpuTime = Process.getElapsedCpuTime()
                    val compareOffset = cpuTime.compareTo(0L) - 47
                    val compareKey = (106 - TextUtils.indexOf("", "")).toShort()
                    val compareSeed = -2142759774 - ((Process.getThreadPriority(0) + 20) shr 6)
                    val quartSecAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val compareMask = (-121
                            - (if (quartSecAgain > 0.0) 1 else if (quartSecAgain == 0.0) 0 else -1)).toByte()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val compareLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 588049621
                    val compareOut = arrayOfNulls<Any>(1)
                    // The comparison string is decoded separately from the mapped name, with each
                    // parameter derived from a different platform call than its counterpart above.
                    decodeShorts(compareOffset, compareKey, compareSeed, compareMask, compareLength, compareOut)
                    if (s != (compareOut[0] as String).intern()) {
                        // Both parity branches return the fallback, so the parity only affects the
                        // counter. For example, flowCounter 0 gives flowState 99.
                        val next = flowCounter + 99
                        flowState = next % 128
                        if (next % 2 == 0) {
                            return result
                        }
                        return result
                    }
                }
                -1131953886 -> {
                    // MeasureSpec.getMode(0) is 0 (UNSPECIFIED), so this 8-entry array is decoded
                    // with length 7.
                    val length = 7 - View.MeasureSpec.getMode(0)
                    val chars = charArrayOf('\ua778', '\u9c9f', '\udac1', '\uae25', '\uce8c', '\uaa18', '\u72e7', '\ue015')
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(length, chars, out)
                    // Here the candidate is compared first, and the mapped name is decoded only
                    // after a match.
                    if (s != (out[0] as String).intern()) {
                        val next = flowCounter + 59
                        val state = next % 128
                        flowState = state
                        next % 2
                        // flowState becomes (flowCounter + 59) mod 128, and flowCounter then
                        // becomes that plus 123 mod 128. Starting from 0 this gives 59, then 182
                        // mod 128 = 54.
                        val nextAgain = state + 123
                        flowCounter = nextAgain % 128
                        nextAgain % 2
                        return result
                    }
                    val complexFloat = TypedValue.complexToFloat(0)
                    // complexToFloat(0) is 0.0, so the length is 8 for this 8-entry array.
                    val mappedLength = 8 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1)
                    val mappedChars = charArrayOf('\ua778', '\u9c9f', '\u4abc', '\u0be2', '\ubdba', '\ue073', '\uf3c4', '\u1366')
                    val mappedOut = arrayOfNulls<Any>(1)
                    decodeChars(mappedLength, mappedChars, mappedOut)
                    // Returns directly instead of falling through to the assignment after the
                    // when, so mapped is not needed in this case.
                    return (mappedOut[0] as String).intern()
                }
                65921 -> {
                    // A maximum fling velocity below 65536 shifts to 0, giving length 3 for the
                    // 4-entry array.
                    val length = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3
                    val chars = charArrayOf('\u3413', '\u9ab7', '\ubb04', '\u00f3')
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(length, chars, out)
                    if (s != (out[0] as String).intern()) {
                        val next = flowCounter + 77
                        flowState = next % 128
                        if (next % 2 == 0) {
                            5 % 2
                            return result
                        }
                        return result
                    }
                    val complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    // complexToFraction of 0 is 0.0, so the sign term is 0 and the length is 9 for
                    // this 10-entry array.
                    val mappedLength = 9 - (if (complexFraction > 0.0f) 1 else if (complexFraction == 0.0f) 0 else -1)
                    val mappedChars = charArrayOf('\u3413', '\u9ab7', '\u8746', '\u8527', '\udac1', '\uae25', '\uce8c', '\uaa18',
                        '\u72e7', '\ue015')
                    val mappedOut = arrayOfNulls<Any>(1)
                    decodeChars(mappedLength, mappedChars, mappedOut)
                    return (mappedOut[0] as String).intern()
                }
                140527967 -> {
                    val length = TextUtils.indexOf("", "", 0) + 11
                    // The mapped name and the comparison target are decoded from identical arrays.
                    // When both lengths come out equal, a matching input maps to the same string.
                    val chars = charArrayOf('\ub6ef', '\u72f4', '\u4b95', '\u25c6', '\u13e5', '\u2bcd', '\udf7c', '\ub7ce',
                        '\uacd7', '\ucd90', '\u72e7', '\ue015')
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(length, chars, out)
                    mapped = (out[0] as String).intern()
                    val cpuTime = Process.getElapsedCpuTime()
                    // The length differs from 11 only through the sign of the elapsed CPU time: 1
                    // for a positive time gives 11.
                    val compareLength = 12 - cpuTime.compareTo(0L)
                    val compareChars = charArrayOf('\ub6ef', '\u72f4', '\u4b95', '\u25c6', '\u13e5', '\u2bcd', '\udf7c', '\ub7ce',
                        '\uacd7', '\ucd90', '\u72e7', '\ue015')
                    val compareOut = arrayOfNulls<Any>(1)
                    decodeChars(compareLength, compareChars, compareOut)
                    // On a match control falls out of the when, and mapped is returned after it.
                    if (s != (compareOut[0] as String).intern()) {
                        return result
                    }
                }
                979804534 -> {
                    val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 45
                    val key = (-6 - TextUtils.indexOf("", "")).toShort()
                    val seed = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 2142759756
                    val mask = (108 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte()
                    val length = Drawable.resolveOpacity(0, 0) + 588049630
                    val out = arrayOfNulls<Any>(1)
                    decodeShorts(offset, key, seed, mask, length, out)
                    s.equals((out[0] as String).intern())
                    return result
                }
                1845538848 -> {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val offset = -44 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val key = (-76 - childPosition.compareTo(0L)).toShort()
                    val complexFloat = TypedValue.complexToFloat(0)
                    val seed = -2142759763 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val mask = (-111 - zoomControlsTimeout.compareTo(0L)).toByte()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val length = globalActionKeyTimeout.compareTo(0L) + 588049638
                    val out = arrayOfNulls<Any>(1)
                    decodeShorts(offset, key, seed, mask, length, out)
                    // target is the counterpart returned on a match. The comparison string below
                    // is decoded with its own parameters, each taken from a different platform
                    // value.
                    val target = (out[0] as String).intern()
                    val compareOffset = -45 - (ViewConfiguration.getTapTimeout() shr 16)
                    val compareKey = (View.getDefaultSize(0, 0) - 75).toShort()
                    val compareSeed = (Process.myTid() shr 22) - 2142759763
                    val compareMask = (((Process.getThreadPriority(0) + 20) shr 6) - 112).toByte()
                    val compareLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 588049639
                    val compareOut = arrayOfNulls<Any>(1)
                    decodeShorts(compareOffset, compareKey, compareSeed, compareMask, compareLength, compareOut)
                    // On a mismatch flowState takes (flowCounter + 47) mod 128 before the fallback
                    // is returned.
                    if (s != (compareOut[0] as String).intern()) {
                        val next = flowCounter + 47
                        flowState = next % 128
                        next % 2
                        return result
                    }
                    return target
                }
                else -> return result
            }
            // Reached only from the -1214642834 and 140527967 cases after s matched. Every other
            // case returns inside the when.
            result = mapped
            return result
        }

        // Maps a name back to its counterpart; unknown names get the decoded fallback name.
        @JvmStatic
        fun reverseTranslate(s: String): String {
            val i = 2 % 2
            // Each call advances flowCounter to (flowState + 77) mod 128 before the input is
            // examined. For example, flowState 99 gives 176 mod 128 = 48.
            val entry = flowState + 77
            flowCounter = entry % 128
            entry % 2
            val hashCode = s.hashCode()
            // A jump-tap timeout below 65536 shifts to 0, giving length 11. The fallback uses the
            // same 12-entry array as in translate.
            val fallbackLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 11
            val fallbackChars = charArrayOf('\u594b', '\u3739', '\u3635', '\ub861', '\u9a8b', '\uc5bd', '\ufe13', '\u30a7', '\u0837', '\uf909',
                '\u72e7', '\ue015')
            val fallbackOut = arrayOfNulls<Any>(1)
            decodeChars(fallbackLength, fallbackChars, fallbackOut)
            val result = (fallbackOut[0] as String).intern()
            val next: Int
            // The cases mirror translate. 82361359 and 2062884890 undo its 65921 and -1131953886
            // cases by swapping which array is compared and which is returned, and 140527967 again
            // pairs identical arrays.
            when (hashCode) {
                -1214642834 -> {
                    val offset = View.combineMeasuredStates(0, 0) - 46
                    val key = (106 - View.MeasureSpec.getMode(0)).toShort()
                    val seed = -2142759774 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val mask = ((ViewConfiguration.getFadingEdgeLength() shr 16) - 121).toByte()
                    val length = 588049622 - ExpandableListView.getPackedPositionGroup(0L)
                    val out = arrayOfNulls<Any>(1)
                    decodeShorts(offset, key, seed, mask, length, out)
                    // Decoded before the comparison so that it can be returned as soon as s
                    // matches.
                    val target = (out[0] as String).intern()
                    val compareOffset = -46 - Color.green(0)
                    val compareKey = (106 - KeyEvent.getDeadChar(0, 0)).toShort()
                    val compareSeed = TextUtils.indexOf("", "", 0) - 2142759774
                    val compareMask = ((KeyEvent.getMaxKeyCode() shr 16) - 121).toByte()
                    val compareLength = 588049622 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val compareOut = arrayOfNulls<Any>(1)
                    decodeShorts(compareOffset, compareKey, compareSeed, compareMask, compareLength, compareOut)
                    if (s == (compareOut[0] as String).intern()) {
                        return target
                    }
                    // This case and 82361359 are the only ones that leave the when on a mismatch.
                    // Each updates a counter and then reaches the fallback return after the when.
                    next = flowCounter + 31
                    flowState = next % 128
                }
                82361359 -> {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    // compareTo yields 1 for a positive timeout, giving length 9 for the 10-entry
                    // array.
                    val length = globalActionKeyTimeout.compareTo(0L) + 8
                    val chars = charArrayOf('\u3413', '\u9ab7', '\u8746', '\u8527', '\udac1', '\uae25', '\uce8c', '\uaa18',
                        '\u72e7', '\ue015')
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(length, chars, out)
                    if (s == (out[0] as String).intern()) {
                        // resolveSize(0, 0) with an UNSPECIFIED spec returns 0, so the 4-entry
                        // array is decoded with length 3.
                        val mappedLength = 3 - View.resolveSize(0, 0)
                        val mappedChars = charArrayOf('\u3413', '\u9ab7', '\ubb04', '\u00f3')
                        val mappedOut = arrayOfNulls<Any>(1)
                        decodeChars(mappedLength, mappedChars, mappedOut)
                        return (mappedOut[0] as String).intern()
                    }
                    next = flowState + 17
                    flowCounter = next % 128
                }
                140527967 -> {
                    val length = KeyEvent.keyCodeFromString("") + 11
                    val chars = charArrayOf('\ub6ef', '\u72f4', '\u4b95', '\u25c6', '\u13e5', '\u2bcd', '\udf7c', '\ub7ce',
                        '\uacd7', '\ucd90', '\u72e7', '\ue015')
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(length, chars, out)
                    val target = (out[0] as String).intern()
                    // Color.rgb(0, 0, 0) is 0xFF000000, which as an Int is -16777216. Adding
                    // 16777227 gives 11.
                    val compareLength = Color.rgb(0, 0, 0) + 16777227
                    val compareChars = charArrayOf('\ub6ef', '\u72f4', '\u4b95', '\u25c6', '\u13e5', '\u2bcd', '\udf7c', '\ub7ce',
                        '\uacd7', '\ucd90', '\u72e7', '\ue015')
                    val compareOut = arrayOfNulls<Any>(1)
                    decodeChars(compareLength, compareChars, compareOut)
                    if (s != (compareOut[0] as String).intern()) {
                        return result
                    }
                    return target
                }
                // The input is compared with the name decoded from the fallback's own 12-entry
                // array. Only on a match is a different name decoded from numeric parameters and
                // returned.
                557036244 -> {
                    val length = 11 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val chars = charArrayOf('\u594b', '\u3739', '\u3635', '\ub861', '\u9a8b', '\uc5bd', '\ufe13', '\u30a7',
                        '\u0837', '\uf909', '\u72e7', '\ue015')
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(length, chars, out)
                    if (s != (out[0] as String).intern()) {
                        return result
                    }
                    val offset = ((Process.getThreadPriority(0) + 20) shr 6) - 45
                    val key = (-6 - (KeyEvent.getMaxKeyCode() shr 16)).toShort()
                    // lastIndexOf on an empty string finds nothing and returns -1, so seed is
                    // -2142759756.
                    val seed = TextUtils.lastIndexOf("", '0') - 2142759755
                    val cpuTime = Process.getElapsedCpuTime()
                    val mask = (cpuTime.compareTo(0L) + 107).toByte()
                    // indexOf over the empty range 0..0 returns -1, so the length passed is
                    // 588049630.
                    val mappedLength = TextUtils.indexOf("", '0', 0, 0) + 588049631
                    val mappedOut = arrayOfNulls<Any>(1)
                    decodeShorts(offset, key, seed, mask, mappedLength, mappedOut)
                    return (mappedOut[0] as String).intern()
                }
                1845538848 -> {
                    val offset = (Process.myTid() shr 22) - 45
                    val key = (-76 - TextUtils.indexOf("", '0')).toShort()
                    val seed = -2142759763 - KeyEvent.keyCodeFromString("")
                    val mask = (Color.green(0) - 112).toByte()
                    val length = Process.getGidForName("") + 588049640
                    val out = arrayOfNulls<Any>(1)
                    decodeShorts(offset, key, seed, mask, length, out)
                    val target = (out[0] as String).intern()
                    val compareOffset = -45 - View.combineMeasuredStates(0, 0)
                    val compareKey = (-75 - ((Process.getThreadPriority(0) + 20) shr 6)).toShort()
                    val compareSeed = -2142759763 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val compareMask = ((ViewConfiguration.getDoubleTapTimeout() shr 16) - 112).toByte()
                    val complexFloat = TypedValue.complexToFloat(0)
                    val compareLength = 588049639 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1)
                    val compareOut = arrayOfNulls<Any>(1)
                    decodeShorts(compareOffset, compareKey, compareSeed, compareMask, compareLength, compareOut)
                    // Both parity branches return the fallback. For example, flowState 48 gives
                    // flowCounter 55.
                    if (s != (compareOut[0] as String).intern()) {
                        val step = flowState + 7
                        flowCounter = step % 128
                        if (step % 2 != 0) {
                            return result
                        }
                        return result
                    }
                    return target
                }
                2062884890 -> {
                    // Format 0 is ImageFormat.UNKNOWN, whose bits per pixel is -1, so the length
                    // is 8 for this 8-entry array.
                    val length = ImageFormat.getBitsPerPixel(0) + 9
                    val chars = charArrayOf('\ua778', '\u9c9f', '\u4abc', '\u0be2', '\ubdba', '\ue073', '\uf3c4', '\u1366')
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(length, chars, out)
                    if (s != (out[0] as String).intern()) {
                        val step = flowState + 21
                        flowCounter = step % 128
                        if (step % 2 != 0) {
                            return result
                        }
                        return result
                    }
                    // MeasureSpec.getMode(0) is 0, so the returned name is decoded with length 7
                    // from its 8 entries.
                    val mappedLength = View.MeasureSpec.getMode(0) + 7
                    val mappedChars = charArrayOf('\ua778', '\u9c9f', '\udac1', '\uae25', '\uce8c', '\uaa18', '\u72e7', '\ue015')
                    val mappedOut = arrayOfNulls<Any>(1)
                    decodeChars(mappedLength, mappedChars, mappedOut)
                    return (mappedOut[0] as String).intern()
                }
                else -> return result
            }
            next % 2
            // Reached only after a mismatch in the -1214642834 or 82361359 case, so the value
            // returned is always the fallback.
            return result
        }
    }
}
