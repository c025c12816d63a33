package com.branedex.prism1.phoenix.core.view.activities

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.branedex.prism1.phoenix.core.view.fragments.BuildingsFragment
import com.branedex.prism1.phoenix.core.view.fragments.ChooseAssetTypeFragment
import com.branedex.prism1.phoenix.core.view.fragments.ChooseCategoryFragment
import com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.SuitesFragment
import shared.ActivityContract
import shared.CharCursor
import shared.KeyedCharCursor
import o.ReflectionCache
import java.lang.reflect.Method

class CreateEquipmentActivity : BaseActivity(), BuildingsFragment.BuildingListener, 
    SuitesFragment.SpaceListener, ChooseAssetTypeFragment.AssetTypeListener, 
    ChooseCategoryFragment.CategoryListener, 
    EditDetailsFragment.EditDetailListener, 
    ActivityContract {

    private var fragment: CreateEquipmentFragment? = null

    private var cachedTitle = ""

    companion object {
        private var storedState = 0
        private var cipherKeyLong = 0L
        private val keyMask: Int

        // Counters stepped along the decoding paths; their parity selects the branches taken.
        private var flowSeed = 0
        private var flowState = 0

        private var cipherChars: CharArray? = null

        /**
         * Decodes an obfuscated string.
         * @param index    an index passed on to the key preparation.
         * @param charData the encoded `charArray`.
         * @param tempStringArray an array receiving the decoded `String` at index 0.
         */
        @JvmStatic
        private fun decodeChars(index: Int, charData: CharArray, tempStringArray: Array<Any?>) {
            val reflectData = KeyedCharCursor()
            val subCharArray = KeyedCharCursor.prepare(
                cipherKeyLong xor 0xea0fe37a34b88a35uL.toLong(), charData, index)
            // The first four characters act as the key and are never rewritten; the loop and the
            // result both start at index 4, so a ten-character input yields six characters.
            reflectData.position = 4
            var step = flowSeed + 17
            flowState = step % 128
            while (reflectData.position < subCharArray.size) {
                step = flowState + 69
                flowSeed = step % 128
                // offset is the index within the result, so position 4 gives offset 0.
                reflectData.offset = reflectData.position - 4
                val target = reflectData.position
                // Each character from index 4 on is XORed with key character position % 4, so
                // position 6 pairs with index 2 and position 9 with index 1.
                val mixed = (subCharArray[reflectData.position].code xor subCharArray[reflectData.position % 4].code).toLong()
                val offset = reflectData.offset.toLong()
                val key = cipherKeyLong

                /* Calling method l with all parameters. */
                try {
                    // The method is looked up only on a cache miss and stored under this key, so
                    // later iterations and calls skip the class loading and name decoding.
                    var invoker: Any? = ReflectionCache.methodCache.get(1243873976)
                    if (invoker == null) {
                        val classId = TextUtils.indexOf("", '0', 0, 0) + 100
                        val length = PointF.length(0.0f, 0.0f)
                        invoker = (ReflectionCache.loadClass(classId,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                            19 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>)
                            .getMethod("l", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1243873976, invoker)
                    }
                    // The result is written back in place; since writes start at index 4 and reads
                    // of the key use indices 0 to 3, the key stays intact throughout.
                    subCharArray[target] = (invoker as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the helper's own exception in
                    // InvocationTargetException, so its cause is rethrown to surface the original
                    // failure; without a cause the reflection error itself propagates.
                    throw e.cause ?: e
                }

                /* Advancing the cursor through the reflected helper. */
                try {
                    var invoker: Any? = ReflectionCache.methodCache.get(-794985922)
                    if (invoker == null) {
                        val classId = Color.blue(0) + 1744
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val elapsed = SystemClock.elapsedRealtime()
                        val owner = ReflectionCache.loadClass(classId,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            23 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        // The method name is decoded only on a cache miss, so the name decoding
                        // runs once per cache key.
                        decodeMethodName(10.toShort(), 0.toShort(), 0.toByte(), nameHolder)
                        invoker = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-794985922, invoker)
                    }
                    (invoker as Method).invoke(null, reflectData, reflectData)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /* Setting the result in tempStringArray. */
            tempStringArray[0] = String(subCharArray, 4, subCharArray.size - 4)
        }


        /**
         * Decodes a string stored in [cipherChars].
         *
         * @param data            per-character flags choosing the reflected mapping, or `null` to skip that stage.
         * @param fromIndex       whether the decoded characters are reversed.
         * @param xorKey          the offset, length, subtracted value and rotation within [cipherChars].
         * @param tempStringArray an array receiving the decoded `String` at index 0.
         */
        @JvmStatic
        private fun decryptBytes(data: ByteArray?, fromIndex: Boolean,
                                 xorKey: IntArray, tempStringArray: Array<Any?>) {
            val reflectData = CharCursor()
            val dataOffset = xorKey[0]
            val dataSize = xorKey[1]
            val keyValue = xorKey[2]
            val processFactor = xorKey[3]
            var bytesConverted: CharArray? = cipherChars
            // When cipherChars is null the mapping stage is skipped and the null reaches
            // System.arraycopy below, which throws NullPointerException.
            if (bytesConverted != null) {
                var step = flowSeed + 37
                flowState = step % 128
                val resultArraySize = bytesConverted.size
                // Mapping goes into a fresh array, so cipherChars keeps its contents and every
                // call maps it again.
                val encryptedChars = CharArray(resultArraySize)
                step = flowState + 45
                flowSeed = step % 128
                var charIndex = 0
                while (charIndex < resultArraySize) {
                    val branch = flowSeed + 29
                    flowState = branch % 128
                    // Both branches store the method under the same cache key, so whichever runs
                    // first serves later characters regardless of parity.
                    if (branch % 2 == 0) {
                        /* Mapping the character through the reflected method. */
                        try {
                            var invoker: Any? = ReflectionCache.methodCache.get(-480715033)
                            if (invoker == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val classId = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 626
                                val classKey = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val owner = ReflectionCache.loadClass(classId, classKey,
                                    24 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeMethodName(1.toShort(), 0.toShort(), 0.toByte(), nameHolder)
                                invoker = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-480715033, invoker)
                            }
                            encryptedChars[charIndex] = (invoker as Method).invoke(null, bytesConverted[charIndex].code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        /* Mapping the character through the reflected method. */
                        try {
                            var invoker: Any? = ReflectionCache.methodCache.get(-480715033)
                            if (invoker == null) {
                                val classId = 626 - TextUtils.getOffsetAfter("", 0)
                                val classKey = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val owner = ReflectionCache.loadClass(classId, classKey,
                                    23 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeMethodName(1.toShort(), 0.toShort(), 0.toByte(), nameHolder)
                                invoker = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-480715033, invoker)
                            }
                            encryptedChars[charIndex] = (invoker as Method).invoke(null, bytesConverted[charIndex].code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        charIndex++
                    }
                }
                bytesConverted = encryptedChars
            }
            /* Copying the requested range out of the source characters. */
            var initialData = CharArray(dataSize)
            // Throws IndexOutOfBoundsException when dataOffset + dataSize exceeds the source
            // length; a negative dataSize already fails when the array above is created.
            System.arraycopy(bytesConverted, dataOffset, initialData, 0, dataSize)
            // data must hold at least dataSize flags; a flag of 1 selects one reflected mapping,
            // any other value the other.
            if (data != null) {
                val copyOfRange = CharArray(dataSize)
                reflectData.index = 0
                var reflectedMethodByte = '\u0000'
                while (reflectData.index < dataSize) {
                    val step = flowSeed + 49
                    flowState = step % 128
                    val code = reflectData.index
                    val current = initialData[reflectData.index]
                    if (data[reflectData.index].toInt() == 1) {
                        try {
                            var invoker: Any? = ReflectionCache.methodCache.get(127792138)
                            if (invoker == null) {
                                val owner = ReflectionCache.loadClass(1159 - TextUtils.indexOf("", '0'),
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 63951).toChar(),
                                    20 - (android.os.Process.myTid() shr 22)) as Class<*>
                                val first = (keyMask and 0xb).toByte()
                                val second = (first - 2).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toShort(), second.toShort(), second, nameHolder)
                                invoker = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(127792138, invoker)
                            }
                            copyOfRange[code] = (invoker as Method).invoke(null, current.code, reflectedMethodByte.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var invoker: Any? = ReflectionCache.methodCache.get(1678834727)
                            if (invoker == null) {
                                val classId = 1468 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val owner = ReflectionCache.loadClass(classId,
                                    (38450 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
                                    Color.rgb(0, 0, 0) + 16777263) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeMethodName(7.toShort(), 0.toShort(), 0.toByte(), nameHolder)
                                invoker = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1678834727, invoker)
                            }
                            copyOfRange[code] = (invoker as Method).invoke(null, current.code, reflectedMethodByte.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    reflectedMethodByte = copyOfRange[reflectData.index]
                    /* Advancing the cursor through the reflected helper. */
                    try {
                        var invoker: Any? = ReflectionCache.methodCache.get(-649221221)
                        if (invoker == null) {
                            val owner = ReflectionCache.loadClass(452 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(), 19 - TextUtils.indexOf("", '0', 0)) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(9.toShort(), 0.toShort(), 0.toByte(), nameHolder)
                            invoker = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-649221221, invoker)
                        }
                        (invoker as Method).invoke(null, reflectData, reflectData)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                initialData = copyOfRange
            }
            // Steps run in a fixed order: range copy, flag mapping, rotation, reversal,
            // subtraction. Swapping rotation and reversal changes the result.
            if (processFactor > 0) {
                /* Rotating the characters by processFactor positions. */
                val rightIndex = dataSize - processFactor
                val changeBytes = CharArray(dataSize)
                // The snapshot is needed because copying initialData onto itself in two
                // overlapping pieces would overwrite characters before they are read.
                System.arraycopy(initialData, 0, changeBytes, 0, dataSize)
                System.arraycopy(changeBytes, 0, initialData, rightIndex, processFactor)
                // Rotates left by processFactor: with dataSize 5 and processFactor 2, "abcde"
                // becomes "cdeab". A processFactor above dataSize makes rightIndex negative and
                // arraycopy throws.
                System.arraycopy(changeBytes, processFactor, initialData, 0, rightIndex)
                val step = flowState + 5
                flowSeed = step % 128
            }
            // Reverses the characters, so "abc" becomes "cba".
            if (fromIndex) {
                var step = flowState + 47
                flowSeed = step % 128
                val processedBytes = CharArray(dataSize)
                reflectData.index = 0
                while (reflectData.index < dataSize) {
                    step = flowSeed + 43
                    flowState = step % 128
                    processedBytes[reflectData.index] = initialData[dataSize - reflectData.index - 1]
                    reflectData.index += 1
                }
                initialData = processedBytes
            }
            // Only a positive value shifts characters; zero or a negative value leaves them as
            // they are.
            if (keyValue > 0) {
                var step = flowState + 93
                flowSeed = step % 128
                reflectData.index = 0
                step = flowSeed + 49
                flowState = step % 128
                while (reflectData.index < dataSize) {
                    // Subtracts the same value as keyValue, so 'd' (100) minus 3 gives 'a' (97); a
                    // negative difference keeps only its low 16 bits as a Char.
                    initialData[reflectData.index] = (initialData[reflectData.index].code - xorKey[2]).toChar()
                    reflectData.index += 1
                }
            }
            /* Setting the result into the array. */
            tempStringArray[0] = String(initialData)
        }
    }

}
