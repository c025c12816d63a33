/*
 * Hosts the equipment-creation screen. showFragment creates a CreateEquipmentFragment, and the
 * building, space, asset type, category and edit-detail callbacks pass the user's choices on to
 * it, either by direct calls or through dispatch helpers. Most method bodies step the shared
 * companion counters flowSeed/flowState and flowToken/flowCounter and branch on their parity, so
 * what a call does depends on the counter values left by earlier calls. On each attach,
 * attachBaseContext reads a value through reflection, then builds or reuses a cached result array
 * and compares two of its entries; on a mismatch it reports values and strings and then ends in an
 * exception. The companion decoders turn encoded char, byte and short tables into the class and
 * method names that these reflective calls look up.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.Space
import com.branedex.prism1.phoenix.core.datalayer.model.AssetTypeObject
import com.branedex.prism1.phoenix.core.datalayer.model.CategoryObject
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.view.fragments.BuildingsFragment
import com.branedex.prism1.phoenix.core.view.fragments.ChooseAssetTypeFragment
import com.branedex.prism1.phoenix.core.view.fragments.ChooseCategoryFragment
import com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.SuitesFragment
import common.DecoderState
import common.FormHost
import common.MethodCache
import common.TaskDetailLaunch
import java.lang.reflect.Method
import java.util.ArrayList
import o.ReflectionCache
import shared.ActivityCallback
import shared.ActivityContract
import shared.CharCursor
import shared.DetailEntryListener
import shared.EntryField
import shared.KeyedCharCursor
import shared.Report
import shared.StatusReport

// Pieces .2-.4 merged here (one header: piece 4's; the pieces name the five sheet listeners and the host
// contract four ways). The class stays on pending.txt: the sheets it listens to and CreateEquipmentFragment
// are out of the build, and attachBaseContext (the protection check) calls decoders the tree lacks.
class CreateEquipmentActivity : BaseActivity(),
    BuildingsFragment.OnBuildingSelectedListener, SuitesFragment.OnSpaceSelectedListener, ChooseAssetTypeFragment.OnAssetTypeSelectedListener,
    ChooseCategoryFragment.OnCategorySelectedListener, EditDetailsFragment.EditDetailsListener,
    DetailEntryListener {

    /**
     * The fragment that the selection callbacks forward to. Only showFragment assigns it; while it
     * is null, each forwarding callback and resetFragment skip their call.
     */
    private var fragment: CreateEquipmentFragment? = null

    private var cachedTitle = ""

    /**
     * Passed to CreateEquipmentFragment.newInstance in showFragment. No member of this class gives
     * it a new value, so every fragment is created from the same argument.
     */
    private var pendingName: String = ""

    private var equipmentFragment: CreateEquipmentFragment? = null

    private var createFragment: CreateEquipmentFragment? = null

    private var label=""

    companion object {
        private var storedState = 0
        /**
         * Used twice in decodeChars: xored with a constant before KeyedCharCursor.prepare, and
         * passed as the third argument of every reflected per-character call. Nothing in this
         * class changes it from its starting value.
         */
        private var cipherKeyLong = 0L
        /**
         * decryptBytes masks it with 0xb to form a name-decoding argument, so only bits 0, 1 and 3
         * of this value affect that lookup.
         */
        private val keyMask: Int

        // Counters stepped along the decoding paths; their parity selects the branches taken.
        private var flowSeed = 0
        /**
         * Both counters wrap modulo 128. For example, with flowSeed at 0, decodeChars sets
         * flowState to 17, and each loop turn then sets flowSeed to (17 + 69) % 128 = 86.
         * flowState is also read by attachBaseContext, so decoding calls change the counters that
         * later code sees.
         */
        private var flowState = 0

        /**
         * Source characters for decryptBytes. When this is non-null, each character is first
         * mapped through a reflected int-to-char method before the requested range is cut out.
         * When it is null, System.arraycopy receives a null source and throws
         * NullPointerException.
         */
        private var cipherChars: CharArray? = null

        /**
         * Decodes an obfuscated string.
         * @param index    an index passed on to the key preparation.
         * @param charData the encoded `charArray`.
         * @param tempStringArray an array receiving the decoded `String` at index 0.
         */
        @JvmStatic
        private fun decodeChars(index: Int, charData: CharArray, tempStringArray: Array<Any?>) {
            // The cursor carries position and offset between this loop and the reflected helper,
            // which receives the same cursor as both of its arguments.
            val reflectData = KeyedCharCursor()
            // prepare receives the key after it is xored with a fixed constant. In the returned
            // array, the first four characters act as a repeating key, and only the characters
            // from index 4 on become the result.
            val subCharArray = KeyedCharCursor.prepare(
                cipherKeyLong xor 0xea0fe37a34b88a35uL.toLong(), charData, index)
            // Decoding starts right after the four key characters. The final String is built from
            // this same index, so the key characters never appear in the output.
            reflectData.position = 4
            var step = flowSeed + 17
            flowState = step % 128
            // The loop body never writes position itself, so it ends only because the reflected
            // helper called at the end of each pass moves the cursor forward.
            while (reflectData.position < subCharArray.size) {
                step = flowState + 69
                flowSeed = step % 128
                // offset is the index relative to the payload: position 6 gives offset 2. It is
                // passed with the mixed character and the key to method l.
                reflectData.offset = reflectData.position - 4
                val target = reflectData.position
                // Each payload character is xored with one of the four key characters, chosen by
                // position % 4. At position 7 the key character is index 3; at position 8 it wraps
                // back to index 0.
                val mixed = (subCharArray[reflectData.position].code xor subCharArray[reflectData.position % 4].code).toLong()
                val offset = reflectData.offset.toLong()
                val key = cipherKeyLong

                /* Calling method l with all parameters. */
                try {
                    // The Method is looked up once and kept in ReflectionCache.methodCache under
                    // this id. Later characters and later calls reuse it without loading the class
                    // again.
                    var invoker: Any? = ReflectionCache.methodCache.get(1243873976)
                    if (invoker == null) {
                        // The class id, the character and the third int given to
                        // ReflectionCache.loadClass are all computed from platform calls. This
                        // computation runs only on a cache miss.
                        val classId = TextUtils.indexOf("", '0', 0, 0) + 100
                        val length = PointF.length(0.0f, 0.0f)
                        invoker = (ReflectionCache.loadClass(classId,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                            19 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>)
                            .getMethod("l", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1243873976, invoker)
                    }
                    // This is a static call, so the receiver is null. The returned Char overwrites
                    // the payload character in place, so subCharArray ends up holding the decoded
                    // text from index 4 on.
                    subCharArray[target] = (invoker as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException.
                    // Rethrowing its cause lets the callee's own exception reach the caller, while
                    // a lookup failure, which has no cause, is rethrown unchanged.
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
                        // The helper's name is not written out here. decodeMethodName fills
                        // nameHolder[0], and the String cast fails if that slot is still null.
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
            // A shared index for the range-mapping and reversing loops below. In the mapping loop
            // the reflected helper receives it; the later loops step it directly.
            val reflectData = CharCursor()
            val dataOffset = xorKey[0]
            val dataSize = xorKey[1]
            val keyValue = xorKey[2]
            val processFactor = xorKey[3]
            // bytesConverted is replaced by a mapped copy of cipherChars, so cipherChars itself is
            // never changed by this method.
            var bytesConverted: CharArray? = cipherChars
            if (bytesConverted != null) {
                var step = flowSeed + 37
                flowState = step % 128
                val resultArraySize = bytesConverted.size
                val encryptedChars = CharArray(resultArraySize)
                step = flowState + 45
                flowSeed = step % 128
                var charIndex = 0
                // Each pass maps one character. Which of the two branches runs depends on the
                // parity of flowSeed + 29. Both branches use cache id -480715033, so the Method
                // found by whichever branch runs first also serves the other.
                while (charIndex < resultArraySize) {
                    val branch = flowSeed + 29
                    flowState = branch % 128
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
                            // The character's code goes in as an int, and the returned Char is
                            // stored at the same index of the new array.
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
                // The remaining stages read only this mapped copy.
                bytesConverted = encryptedChars
            }
            /* Copying the requested range out of the source characters. */
            var initialData = CharArray(dataSize)
            // Takes dataSize characters starting at dataOffset. An offset plus size past the end
            // of the source throws IndexOutOfBoundsException, and a null source throws
            // NullPointerException.
            System.arraycopy(bytesConverted, dataOffset, initialData, 0, dataSize)
            // When data is present, each character goes through one of two reflected two-int
            // mappings, chosen per index. When data is null, this whole stage is skipped and the
            // copied range is used as it is.
            if (data != null) {
                val copyOfRange = CharArray(dataSize)
                reflectData.index = 0
                // Holds the previous output character, so each mapping also sees the result just
                // before it. For the first character it starts at code 0.
                var reflectedMethodByte = '\u0000'
                while (reflectData.index < dataSize) {
                    val step = flowSeed + 49
                    flowState = step % 128
                    val code = reflectData.index
                    val current = initialData[reflectData.index]
                    // A flag byte of exactly 1 picks the first mapping; any other value, including
                    // 0, picks the second. data must have at least dataSize entries, or indexing
                    // it throws.
                    if (data[reflectData.index].toInt() == 1) {
                        try {
                            var invoker: Any? = ReflectionCache.methodCache.get(127792138)
                            if (invoker == null) {
                                val owner = ReflectionCache.loadClass(1159 - TextUtils.indexOf("", '0'),
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 63951).toChar(),
                                    20 - (android.os.Process.myTid() shr 22)) as Class<*>
                                // The name-decoding arguments come from keyMask, so this lookup
                                // depends on keyMask already holding its value when the first
                                // flagged character is met.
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
                    // The output just written becomes the previous character for the next index,
                    // chaining each result into the next mapping.
                    reflectedMethodByte = copyOfRange[reflectData.index]
                    /* Advancing the cursor through the reflected helper. */
                    try {
                        // This loop has no other step on reflectData.index, so this helper, with
                        // its own cache id, is what moves the index to the next character.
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
            // Left-rotates by processFactor: with dataSize 5 and processFactor 2, "abcde" becomes
            // "cdeab". A processFactor equal to dataSize leaves the order unchanged. A larger one
            // makes rightIndex negative, and System.arraycopy throws.
            if (processFactor > 0) {
                /* Rotating the characters by processFactor positions. */
                val rightIndex = dataSize - processFactor
                // The copy is needed because both arraycopy calls write into initialData while
                // they still read the original order.
                val changeBytes = CharArray(dataSize)
                System.arraycopy(initialData, 0, changeBytes, 0, dataSize)
                System.arraycopy(changeBytes, 0, initialData, rightIndex, processFactor)
                System.arraycopy(changeBytes, processFactor, initialData, 0, rightIndex)
                val step = flowState + 5
                flowSeed = step % 128
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc". Swapping these two stages
            // would give a different string.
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
            // Subtracts xorKey[2], the same value as keyValue, from every character code. For
            // example, with 3 the code 100 becomes 97. Zero or negative values skip this step.
            if (keyValue > 0) {
                var step = flowState + 93
                flowSeed = step % 128
                reflectData.index = 0
                step = flowSeed + 49
                flowState = step % 128
                while (reflectData.index < dataSize) {
                    initialData[reflectData.index] = (initialData[reflectData.index].code - xorKey[2]).toChar()
                    reflectData.index += 1
                }
            }
            /* Setting the result into the array. */
            tempStringArray[0] = String(initialData)
        }

        /**
         * Tables and offsets for decode. decode xors each table value with a 64-bit constant and
         * then truncates it, so for a byte entry only the constant's low 8 bits change it.
         */
        private var encodedBytes: ByteArray? = null
        private var decodeBase: Int = 0
        private var encodedShorts: ShortArray? = null
        private var decodeSeed: Int = 0
        private var decodeOffset: Int = 0
        /**
         * Its size becomes the first name-decoding argument when decode looks up the append
         * method, and that size minus four is the second.
         */
        private val nameTable: ByteArray = byteArrayOf()
        /**
         * Two modulo-128 counters stepped inside decode. Their parity picks the starting index,
         * chooses between the byte and short tables, and gates each loop turn.
         */
        private var decodeStepA: Int = 0
        private var decodeStepB: Int = 0
        /**
         * A pair of modulo-128 counters shared by launchTaskDetail, resetFragment, showFragment,
         * the selection callbacks, handleBack and attachBaseContext. Each method adds its own
         * constant, and several throw when the sum has a given parity, so the order of these calls
         * decides which branches run.
         */
        private var flowCounter: Int = 0
        private var flowToken: Int = 0
        private var encodedChars: CharArray? = null

        // Rebuilds an encoded string from the lookup tables; the result is stored in out[0].
        @JvmStatic
        private fun decode(mask: Short, start: Int, xorKey: Byte, lengthSeed: Int, seedOffset: Int, out: Array<Any?>) {
            // DecoderState carries index, position, current and previous character between this
            // method and the reflected append call.
            val state = DecoderState()
            val builder = StringBuilder()
            // count is the string length returned by the reflected two-int method, given
            // lengthSeed and decodeBase. A result of -1 means the length must be read from the
            // tables instead.
            var count = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = decodeBase
                args[0] = lengthSeed
                var method: Any? = MethodCache.methods[1093652749]
                if (method == null) {
                    val classId = 295 - KeyEvent.normalizeMetaState(0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val length = PointF.length(0.0f, 0.0f)
                    val type = MethodCache.loadClass(
                        classId,
                        (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                        16 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), second, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods[1093652749] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = if (count == -1) 1 else 0
            if (fromTable != 0) {
                // encodedBytes is passed through a reflected byte mapping into a new local array;
                // the field keeps its original contents.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val value = bytes[i]
                        decoded[i] = try {
                            val byteArgs = arrayOf<Any?>(value.toInt())
                            var byteMethod: Any? = MethodCache.methods[360733321]
                            if (byteMethod == null) {
                                val classId = (ViewConfiguration.getTapTimeout() shr 16) + 1892
                                val marker = TextUtils.getTrimmedLength("").toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                byteMethod = (MethodCache.loadClass(
                                    classId,
                                    marker,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 21
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                MethodCache.methods[360733321] = byteMethod
                            }
                            (byteMethod as Method).invoke(null, *byteArgs) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i++
                        val next = decodeStepA + 49
                        decodeStepB = next % 128
                    }
                    bytes = decoded
                }
                // With a byte table present, the length comes from the byte entry at the index
                // that the reflected method computes from start and decodeOffset. Otherwise it
                // comes from the short table at start plus the unmasked decodeOffset. In both
                // cases the unmasked decodeBase is added.
                if (bytes != null) {
                    val table = encodedBytes
                    val offset = decodeOffset
                    val index = try {
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = offset
                        indexArgs[0] = start
                        var indexMethod: Any? = MethodCache.methods[1093652749]
                        if (indexMethod == null) {
                            val type = MethodCache.loadClass(
                                Color.rgb(0, 0, 0) + 16777511,
                                (Process.myPid() shr 22).toChar(),
                                16 - TextUtils.indexOf("", "")
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), second, name)
                            indexMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods[1093652749] = indexMethod
                        }
                        (indexMethod as Method).invoke(null, *indexArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum is truncated back to a byte, so a length above 127 wraps to a
                    // negative number, and the decoding loop below is then skipped.
                    count = ((table!![index].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                            + (decodeBase.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toByte().toInt()
                } else {
                    // Here the sum is truncated to a short, so a length above 32767 wraps to a
                    // negative number in the same way.
                    count = ((encodedShorts!![start + (decodeOffset.toLong() xor 0x69a3025d3bd0b23dL).toInt()].toLong()
                            xor 0x69a3025d3bd0b23dL).toInt().toShort()
                            + (decodeBase.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less leaves the builder untouched, so out[0] receives a
            // zero-length string.
            if (count > 0) {
                val branch = decodeStepA + 111
                decodeStepB = branch % 128
                // The starting index depends on the parity of decodeStepA + 111. The two formulas
                // differ in the sign of count and in how decodeOffset is unmasked, so the same
                // inputs give different starting points under each parity.
                val base = if (branch % 2 == 0) {
                    start - count + 5 + (decodeOffset + 7611930394645017149L).toInt()
                } else {
                    start + count - 2 + (decodeOffset.toLong() xor 0x69a3025d3bd0b23dL).toInt()
                }
                // One is added when the length was read from the tables.
                state.index = base + (if (fromTable == 0) 0 else 1)
                // The reflected call receives the state, seedOffset, decodeSeed and the builder.
                // The first character is then taken from state.current, and the call's return
                // value must be a StringBuilder or the cast throws.
                val result = try {
                    val appendArgs = arrayOfNulls<Any>(4)
                    appendArgs[3] = builder
                    appendArgs[2] = decodeSeed
                    appendArgs[1] = seedOffset
                    appendArgs[0] = state
                    var appendMethod: Any? = MethodCache.methods[451210786]
                    if (appendMethod == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = MethodCache.loadClass(
                            1374 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            21 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val first = nameTable.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, name)
                        appendMethod = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        MethodCache.methods[451210786] = appendMethod
                    }
                    (appendMethod as Method).invoke(null, *appendArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Every later character is built relative to the one before it, so previous must
                // be set before the loop starts.
                state.previous = state.current
                var bytes = encodedBytes
                // This second pass only xors the byte entries into a local copy. The loop below
                // still reads encodedBytes and unmasks each entry itself.
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val next = decodeStepB + 83
                        decodeStepA = next % 128
                        decoded[i] = (bytes[i].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                    }
                    bytes = decoded
                }
                // The byte table is used only when it exists and decodeStepA + 77 is odd.
                // Otherwise the short table is read, and it must then be non-null.
                val useBytes = if (bytes != null) {
                    val next = decodeStepA + 77
                    decodeStepB = next % 128
                    if (next % 2 != 0) 1 else 0
                } else {
                    0
                }
                state.position = 1
                // Each further character is the previous one plus ((entry + mask), truncated, xor
                // xorKey), reading the table backward through state.index--. For example, previous
                // 65, entry 1, mask 2 and xorKey 0 give 68. The loop runs count - 1 times, so the
                // string has count characters in all.
                while (state.position < count) {
                    val next = decodeStepA + 37
                    decodeStepB = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                        state.current = (state.previous.code + ((value + mask).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toShort()
                        state.current = (state.previous.code + ((value + mask).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // Slot 0 receives the builder's text, which is empty when count was not positive.
            out[0] = builder.toString()
        }

        // Opens the task detail screen and closes this activity.
        @JvmStatic
        private fun launchTaskDetail(args: Array<Any?>): Any? {
            // args must hold, in order, this activity, the task id, an optional task number and an
            // optional origin. A wrong type in a slot throws ClassCastException, and fewer than
            // four entries throw ArrayIndexOutOfBoundsException.
            val activity = args[0] as CreateEquipmentActivity
            val taskId = args[1] as String
            val taskNumber = args[2] as String?
            val origin = args[3] as TaskDetailLaunch.Origin?
            val context: Context = activity
            // The extras use the keys task_id, task_number and origin. The number and origin are
            // put even when they are null.
            val configure: (Intent) -> Unit = { intent ->
                intent.putExtra("task_id", taskId)
                intent.putExtra("task_number", taskNumber)
                intent.putExtra("origin", origin)
            }
            val intent = Intent(context, TaskDetailActivity::class.java)
            configure(intent)
            // The activity is started with a null options Bundle. finish runs afterwards, so this
            // screen closes only after the detail screen has been requested.
            context.startActivity(intent, null)
            activity.finish()
            val next = flowToken + 87
            flowCounter = next % 128
            // Returns null on every path.
            return null
        }

        /**
         * Entry point taking an args array whose slot 0 is the activity; it passes the back action
         * to that activity's fragment.
         */
        @JvmStatic
        private fun resetFragment(args: Array<Any?>): Any? {
            val activity = args[0] as CreateEquipmentActivity
            val next = flowToken + 13
            flowCounter = next % 128
            val parity = next % 2
            val current = activity.fragment
            // When flowToken + 13 is odd, this ends in ArithmeticException before the fragment is
            // touched; only an even sum reaches handleBack.
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            // Calls handleBack on the fragment, not on this activity. A null fragment skips the
            // call.
            current?.handleBack()
            val after = flowCounter + 39
            flowToken = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        private val reportTable: ByteArray
        private val reportSeed: Int
        private val fieldTable: ByteArray
        private val fieldSeed: Int
        private var charTable: CharArray? = null

        /**
         * The four seed fields below are written by initialize.
         */
        private var seedBytes: ByteArray? = null
        private var seedSecond = 0
        private var seedThird = 0
        private var seedFirst = 0
        private var seedLong: Long = 0
        /**
         * Read by decodeTinyString only when its result is longer than one byte.
         */
        private val emptyStringBytes: ByteArray? = byteArrayOf()
        private val longStringBytes: ByteArray?
        private val shortStringBytes: ByteArray?
        private var counter = 0
        /**
         * onStart adds its constants to counter and stores the sums here modulo 128; counter
         * itself is never changed.
         */
        private var counterSlot = 0

        // Sets the seeds used by the string decoding.
        internal fun initialize() {
            // Writes fixed values on every call, so repeated calls leave the same seeds. seedBytes
            // is replaced by a new zero-length array each time.
            seedLong = -1173887938797238735L
            seedFirst = 1332758508
            seedSecond = 1003532919
            seedThird = 1870618623
            seedBytes = ByteArray(0)
        }

        // Builds a string of up to 44 bytes from shortStringBytes and stores it in out[0].
        private fun decodeShortString(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
            // Each output byte is a running sum: it starts at 119 - b1, and each later byte adds
            // the next entry of shortStringBytes, reading from index 54 - b on. b2 shortens the
            // result: b2 = 0 gives 44 bytes, b2 = 4 gives 40.
            var index = 53 - b
            var value = 119 - b1
            val source = shortStringBytes
            val result = ByteArray(44 - b2)
            val last = 43 - b2
            var pos: Int
            // With a null table the first byte becomes index + last instead. Any second byte then
            // reads the null table and throws NullPointerException, so only last = 0 completes.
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
                    // ISO-8859-1 maps each byte to exactly one character, so only the low 8 bits
                    // of each running sum reach the string.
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
            // The running value starts at i + 77. Every later byte adds the next entry of
            // longStringBytes plus 4, reading from index s1 + 4. The result has 84 - 2s bytes, so
            // s = 10 gives 64.
            var index = s1 + 4
            val source = longStringBytes
            val doubled = s * 2
            var value = i + 77
            val result = ByteArray(84 - doubled)
            val last = 83 - doubled
            // pos starts at -1 because the loop increments it before writing, so the first byte
            // lands at index 0.
            var pos = -1
            // A null table shifts the first value by last + 4 and the index by one. Any second
            // byte then reads the null table and throws NullPointerException.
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
            // The length is 1 - 4b: b = 0 gives a single byte of value s + 97 and returns without
            // reading the table. b = -1 gives five bytes, each subtracting the next entry of
            // emptyStringBytes, starting at index 4 - 3 * s1.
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

    /**
     * Creates a fragment from pendingName, stores it in fragment so the selection callbacks reach
     * it, and hands it to replaceFragment. Both branches make the same three calls; when flowToken
     * + 23 is odd, the first branch then throws NullPointerException after the fragment is already
     * stored and shown.
     */
    private fun showFragment() {
        val next = flowToken + 23
        flowCounter = next % 128
        if (next % 2 != 0) {
            val created = CreateEquipmentFragment.newInstance(pendingName)
            fragment = created
            replaceFragment(created)
            throw NullPointerException()
        }
        val created = CreateEquipmentFragment.newInstance(pendingName)
        fragment = created
        replaceFragment(created)
    }

    /**
     * The counter step runs before the null check. A null building then returns at once; otherwise
     * the building goes to the current fragment, if there is one.
     */
    override fun onBuildingSelected(building: Building?) {
        var counter = flowCounter
        flowToken = (counter + 23) % 128
        building ?: return
        val current = fragment
        if (current != null) {
            counter += 59
            flowToken = counter % 128
            current.onBuildingSelected(building)
        }
    }

    /**
     * Unlike the building callback, this passes space on without a null check. The fragment
     * receives it through CreateEquipmentFragment.dispatch, with an args array of the fragment and
     * the space plus the fragment's identity hash code.
     */
    override fun onSpaceSelected(space: Space?) {
        var counter = flowCounter
        flowToken = (counter + 103) % 128
        val current = fragment
        if (current != null) {
            val check = counter + 45
            flowToken = check % 128
            // An even flowCounter + 45 throws before dispatching. Because 45 and 67 differ by an
            // even number, a counter that passes this check always makes flowCounter + 67 odd. For
            // example, 0 gives 45 and then 67, so dispatch runs without the ArithmeticException
            // branch.
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            counter += 67
            flowToken = counter % 128
            val parity = counter % 2
            val args = arrayOf<Any?>(current, space)
            val identityHashCode = System.identityHashCode(current)
            if (parity == 0) {
                CreateEquipmentFragment.dispatch(args, 228940061, -228940053, identityHashCode)
                throw ArithmeticException("/ by zero")
            } else {
                CreateEquipmentFragment.dispatch(args, 228940061, -228940053, identityHashCode)
            }
        }
    }

    /**
     * A null asset type skips forwarding but still steps flowToken. A null fragment skips the call
     * through the safe call.
     */
    override fun onAssetTypeSelected(assetType: AssetTypeObject?) {
        if (assetType != null) {
            val check = flowToken + 11
            flowCounter = check % 128
            fragment?.onAssetTypeSelected(assetType)
        }
        val next = flowCounter + 71
        flowToken = next % 128
    }

    /**
     * flowToken is first set to (flowCounter + 21) % 128. With a non-null category, an odd token +
     * 31 throws before the fragment is reached. For example, flowCounter 0 gives 21 and then 52,
     * which is even, so the category is forwarded.
     */
    override fun onCategorySelected(category: CategoryObject?) {
        var token = (flowCounter + 21) % 128
        flowToken = token
        if (category != null) {
            token += 31
            flowCounter = token % 128
            if (token % 2 != 0) {
                throw NullPointerException()
            }
            val current = fragment
            if (current != null) {
                current.onCategorySelected(category)
                val next = flowToken + 37
                flowCounter = next % 128
            }
        }
    }

    /**
     * With more than one back-stack entry, the fragment manager is passed to
     * FragmentManager.write, keyed with two constants and its identity hash code, and the activity
     * stays open. With one entry or none, the activity finishes.
     */
    fun handleBack() {
        val next = flowCounter + 15
        flowToken = next % 128
        if (supportFragmentManager.backStackEntryCount > 1) {
            val args = arrayOfNulls<Any>(1)
            val fragmentManager = supportFragmentManager
            args[0] = fragmentManager
            FragmentManager.write(args, -1522264223, 1522264229, System.identityHashCode(fragmentManager))
            val after = flowCounter + 19
            flowToken = after % 128
            return
        }
        finish()
    }

    /**
     * super.attachBaseContext runs first, so the base context is set before any reflective work.
     * Everything after it runs again on every attach.
     */
    override fun attachBaseContext(context: Context?) {
        val initialParity = 2 % 2
        super.attachBaseContext(context)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val checkClassOut = arrayOfNulls<Any>(1)
        // The check class and method names come from decodeChars. Class.forName throws
        // ClassNotFoundException if a decoded name is not a loadable class.
        decodeChars(1 - elapsedCpuTime.compareTo(0L), charArrayOf(), checkClassOut)
        val checkClass = Class.forName(checkClassOut[0] as String)
        val checkMethodOut = arrayOfNulls<Any>(1)
        decodeChars(-1 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), checkMethodOut)
        // The static method's Int result is reduced modulo 100000, and only a last-five-digit
        // value in 99000..99999 skips the block below. For example, 1299500 gives 99500 and skips
        // it, while 1200500 gives 500 and enters it. Negative results stay negative under % and
        // always enter it.
        val checkValue = (checkClass.getDeclaredMethod(checkMethodOut[0] as String).invoke(null) as Int) % 100000

        if (checkValue < 99000 || checkValue > 99999) {
            // Without an application context, the whole block is skipped and the method goes
            // straight on to the cache check.
            val applicationContext: Context? = context?.applicationContext
            if (applicationContext != null) {
                val reportNext = flowState + 15
                flowCounter = reportNext % 128
                val reportParity = reportNext % 2
                // The instance comes from a static no-arg getter on a class from ReflectionCache.
                // It becomes the receiver of the eight-argument call below and is fetched again,
                // by the same cache id, on the mismatch path.
                val instance: Any? = try {
                    var getter = ReflectionCache.methods.get(1066749325)
                    if (getter == null) {
                        getter = (ReflectionCache.loadClass(2217 - TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                30 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methods.put(1066749325, getter)
                    }
                    (getter as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val complexFloat = TypedValue.complexToFloat(0)
                val firstArgOut = arrayOfNulls<Any>(1)
                // The six strings come from two decodeNumbers calls and four decodeChars calls,
                // each filling slot 0 of its own one-element array.
                decodeNumbers(((if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1) - 6).toShort(),
                        -1956705728 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1),
                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 112).toByte(),
                        (ViewConfiguration.getTapTimeout() shr 16) - 26,
                        SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1420815710, firstArgOut)
                val firstArg = firstArgOut[0] as String
                val secondArgOut = arrayOfNulls<Any>(1)
                decodeChars(TextUtils.lastIndexOf("", '0', 0, 0) + 1, charArrayOf(), secondArgOut)
                val secondArg = secondArgOut[0] as String
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val thirdArgOut = arrayOfNulls<Any>(1)
                decodeNumbers((79 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toShort(),
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 1956705681,
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 55).toByte(),
                        -10 - TextUtils.indexOf("", ""),
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1420815713, thirdArgOut)
                val thirdArg = thirdArgOut[0] as String
                val fourthArgOut = arrayOfNulls<Any>(1)
                decodeChars(AndroidCharacter.getMirror('0').code - 48, charArrayOf(), fourthArgOut)
                val fourthArg = fourthArgOut[0] as String
                val fifthArgOut = arrayOfNulls<Any>(1)
                decodeChars(Gravity.getAbsoluteGravity(0, 0), charArrayOf(), fifthArgOut)
                val fifthArg = fifthArgOut[0] as String
                val sixthArgOut = arrayOfNulls<Any>(1)
                decodeChars(TextUtils.getOffsetAfter("", 0), charArrayOf(), sixthArgOut)
                val sixthArg = sixthArgOut[0] as String
                try {
                    // Arguments follow the looked-up signature: the application context, four
                    // strings, true, then two more strings.
                    val initArgs = arrayOfNulls<Any>(8)
                    initArgs[7] = sixthArg
                    initArgs[6] = fifthArg
                    initArgs[5] = true
                    initArgs[4] = fourthArg
                    initArgs[3] = thirdArg
                    initArgs[2] = secondArg
                    initArgs[1] = firstArg
                    initArgs[0] = applicationContext
                    var initializer = ReflectionCache.methods.get(-1641271951)
                    if (initializer == null) {
                        initializer = (ReflectionCache.loadClass(2179 - View.getDefaultSize(0, 0),
                                (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                                Color.alpha(0) + 38) as Class<*>)
                                .getMethod("IconCompatParcelizer", Context::class.java, String::class.java,
                                        String::class.java, String::class.java, String::class.java,
                                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java)
                        ReflectionCache.methods.put(-1641271951, initializer)
                    }
                    (initializer as Method).invoke(instance, *initArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        val cacheNext = flowCounter + 37
        flowState = cacheNext % 128
        val cacheParity = cacheNext % 2
        // Entries at indices 4, 54, 58, 72 and 74 of fieldTable are read below as name-decoding
        // arguments, so the table must have at least 75 entries.
        val table = fieldTable
        // The cached array is reused while its stored stamp is recent enough; otherwise it is rebuilt and stored.
        val cacheIsFresh: Boolean = try {
            val stampClass = ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 491,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    27 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
            val stampKey = table[72]
            val stampFieldOut = arrayOfNulls<Any>(1)
            decodeField(stampKey, (stampKey - 4).toByte(), table[54], stampFieldOut)
            val storedStamp = stampClass.getField(stampFieldOut[0] as String).getLong(null)
            // A stored stamp of -1 counts as not fresh and forces the rebuild branch.
            if (storedStamp == -1L) {
                false
            } else {
                // Fresh means the current clock reading is no more than 2009 past the stored
                // stamp: a stamp of 1000 stays fresh up to a reading of 3009.
                val stampLimit = storedStamp + 2009L
                val clockOut = arrayOfNulls<Any>(1)
                decodeChars((android.os.Process.getThreadPriority(0) + 20) shr 6, charArrayOf(), clockOut)
                val clockClass = Class.forName(clockOut[0] as String)
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeNumbers((Color.argb(0, 0, 0, 0) + 28).toShort(),
                        -1956705618 - TextUtils.getOffsetBefore("", 0),
                        (120 - SystemClock.uptimeMillis().compareTo(0L)).toByte(),
                        View.combineMeasuredStates(0, 0) - 59,
                        -1420815709 - View.MeasureSpec.getSize(0), clockMethodOut)
                stampLimit >= (clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any exception while reading the stamp or the clock becomes a bare RuntimeException
            // with no cause or message, so the failing step is not visible to the caller.
            throw RuntimeException()
        }

        val resultArray: Array<Any?>
        if (cacheIsFresh) {
            // The cached array lives in a static field found through decodeField with the same
            // three arguments the rebuild branch uses to store it, so both branches reach the same
            // field.
            val cacheClass = ReflectionCache.loadClass(492 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 27) as Class<*>
            val cacheKey = (-table[58]).toByte()
            val cacheSecond = (table[74] - 1).toByte()
            val cacheFieldOut = arrayOfNulls<Any>(1)
            decodeField(cacheKey, cacheSecond, (cacheSecond.toInt() or 0x27).toByte(), cacheFieldOut)
            val cached = cacheClass.getField(cacheFieldOut[0] as String).get(null)
            resultArray = try {
                val selectorArgs = arrayOfNulls<Any>(2)
                selectorArgs[1] = 0
                // The selector is called with -1128104752 and 0. Its int result goes, together
                // with the cached array, to the transform method.
                selectorArgs[0] = -1128104752
                var selector = ReflectionCache.methods.get(1517736333)
                if (selector == null) {
                    val selectorClass = ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 491,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 27) as Class<*>
                    val selectorNameOut = arrayOfNulls<Any>(1)
                    // Every selector lookup in this method shares cache id 1517736333 and the same
                    // name arguments, so only the first lookup in the process loads the class and
                    // decodes the name.
                    decodeField((table[4] + 1).toByte(), 37.toByte(), (fieldSeed and 0x54).toByte(), selectorNameOut)
                    selector = selectorClass.getMethod(selectorNameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, selector)
                }
                val index = (selector as Method).invoke(null, *selectorArgs) as Int
                val transformArgs = arrayOfNulls<Any>(2)
                transformArgs[1] = index
                transformArgs[0] = cached
                var transform = ReflectionCache.methods.get(-320092702)
                if (transform == null) {
                    // The transform method is likewise cached under -320092702. All later passes
                    // reuse this Method, whatever class id their own code would compute.
                    transform = (ReflectionCache.loadClass(
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 2016,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            android.os.Process.getElapsedCpuTime().compareTo(0L) + 34) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-320092702, transform)
                }
                (transform as Method).invoke(null, *transformArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Not fresh: a new array is built from a seed, stored, and stamped with the current
            // clock.
            val hashClassOut = arrayOfNulls<Any>(1)
            decodeChars(-1 - android.os.Process.getGidForName(""), charArrayOf(), hashClassOut)
            val hashClass = Class.forName(hashClassOut[0] as String)
            val hashMethodOut = arrayOfNulls<Any>(1)
            decodeNumbers((-109 - ExpandableListView.getPackedPositionType(0L)).toShort(),
                    -1956705604 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    (View.combineMeasuredStates(0, 0) - 35).toByte(),
                    (ViewConfiguration.getTouchSlop() shr 8) - 58,
                    (android.os.Process.myTid() shr 22) - 1420815705, hashMethodOut)
            // The seed comes from a one-argument static method called with this activity.
            val seedValue = hashClass.getMethod(hashMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
            resultArray = try {
                // The builder receives the seed, 0 and -1128104752, in that order.
                val buildArgs = arrayOfNulls<Any>(3)
                buildArgs[2] = -1128104752
                buildArgs[1] = 0
                buildArgs[0] = seedValue
                var builder = ReflectionCache.methods.get(27057028)
                if (builder == null) {
                    val builderClass = ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 491,
                            (1 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 28) as Class<*>
                    val builderLast = table[74]
                    val builderFirst = (builderLast - 1).toByte()
                    val builderNameOut = arrayOfNulls<Any>(1)
                    decodeField(builderFirst, (builderFirst.toInt() or 0x2a).toByte(), (builderLast - 1).toByte(),
                            builderNameOut)
                    builder = builderClass.getMethod(builderNameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(27057028, builder)
                }
                (builder as Method).invoke(null, *buildArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val storeClass = ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 491,
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    SystemClock.uptimeMillis().compareTo(0L) + 26) as Class<*>
            val storeKey = (-table[58]).toByte()
            val storeSecond = (table[74] - 1).toByte()
            val storeFieldOut = arrayOfNulls<Any>(1)
            decodeField(storeKey, storeSecond, (storeSecond.toInt() or 0x27).toByte(), storeFieldOut)
            // The new array is stored before the stamp is written. Both use the field names the
            // fresh check reads, so a later attach within 2009 of this stamp reuses this array.
            storeClass.getField(storeFieldOut[0] as String).set(null, resultArray)
            val currentStamp: Long = try {
                val clockOut = arrayOfNulls<Any>(1)
                decodeChars(View.getDefaultSize(0, 0), charArrayOf(), clockOut)
                val clockClass = Class.forName(clockOut[0] as String)
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeNumbers((28 - (ViewConfiguration.getScrollBarSize() shr 8)).toShort(),
                        (ViewConfiguration.getTapTimeout() shr 16) - 1956705618,
                        (TextUtils.indexOf("", '0', 0) + 120).toByte(),
                        View.resolveSizeAndState(0, 0, 0) - 59,
                        (ViewConfiguration.getEdgeSlop() shr 16) - 1420815709, clockMethodOut)
                clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampClass = ReflectionCache.loadClass(AndroidCharacter.getMirror('0').code + 443,
                    (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                    26 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
            val stampKey = table[72]
            val stampFieldOut = arrayOfNulls<Any>(1)
            decodeField(stampKey, (stampKey - 4).toByte(), table[54], stampFieldOut)
            // The stamp is set to the clock reading just taken; later fresh checks compare their
            // readings against this value.
            stampClass.getField(stampFieldOut[0] as String).set(null, currentStamp)
            val refreshNext = flowState + 105
            flowCounter = refreshNext % 128
            if (refreshNext % 2 != 0) {
                val refreshParity = 3 / 3
            }
        }

        // Entries 0 and 1 of the result array are IntArrays whose first elements are compared.
        // Entry 9 holds the index for the next pass, and entries 2 to 8 are the strings reported
        // on a mismatch.
        val referenceValue = (resultArray[1] as IntArray)[0]
        val checkedValue = (resultArray[0] as IntArray)[0]
        // On a match, three chained passes follow. Each takes the first int of element 9 from the
        // array before it, runs it through the selector with 0, and applies the transform to that
        // array. The last result is discarded, and the method returns.
        if (checkedValue == referenceValue) {
            val matchIndex = (resultArray[9] as IntArray)[0]
            val firstPass: Array<Any?> = try {
                val selectorArgs = arrayOfNulls<Any>(2)
                selectorArgs[1] = 0
                selectorArgs[0] = matchIndex
                var selector = ReflectionCache.methods.get(1517736333)
                if (selector == null) {
                    val selectorClass = ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 492,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            TextUtils.getTrimmedLength("") + 27) as Class<*>
                    val selectorNameOut = arrayOfNulls<Any>(1)
                    decodeField((table[4] + 1).toByte(), 37.toByte(), (fieldSeed and 0x54).toByte(), selectorNameOut)
                    selector = selectorClass.getMethod(selectorNameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, selector)
                }
                val index = (selector as Method).invoke(null, *selectorArgs) as Int
                val transformArgs = arrayOfNulls<Any>(2)
                transformArgs[1] = index
                transformArgs[0] = resultArray
                var transform = ReflectionCache.methods.get(-320092702)
                if (transform == null) {
                    transform = (ReflectionCache.loadClass(2017 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                            35 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-320092702, transform)
                }
                (transform as Method).invoke(null, *transformArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondIndex = (firstPass[9] as IntArray)[0]
            val secondPass: Array<Any?> = try {
                val selectorArgs = arrayOfNulls<Any>(2)
                selectorArgs[1] = 0
                selectorArgs[0] = secondIndex
                var selector = ReflectionCache.methods.get(1517736333)
                if (selector == null) {
                    val selectorClass = ReflectionCache.loadClass(490 - TextUtils.lastIndexOf("", '0'),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            27 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                    val selectorNameOut = arrayOfNulls<Any>(1)
                    decodeField((table[4] + 1).toByte(), 37.toByte(), (fieldSeed and 0x54).toByte(), selectorNameOut)
                    selector = selectorClass.getMethod(selectorNameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, selector)
                }
                val index = (selector as Method).invoke(null, *selectorArgs) as Int
                val transformArgs = arrayOfNulls<Any>(2)
                transformArgs[1] = index
                transformArgs[0] = firstPass
                var transform = ReflectionCache.methods.get(-320092702)
                if (transform == null) {
                    transform = (ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 2017,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            View.resolveSize(0, 0) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-320092702, transform)
                }
                (transform as Method).invoke(null, *transformArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val thirdIndex = (secondPass[9] as IntArray)[0]
            try {
                val selectorArgs = arrayOfNulls<Any>(2)
                selectorArgs[1] = 0
                selectorArgs[0] = thirdIndex
                var selector = ReflectionCache.methods.get(1517736333)
                if (selector == null) {
                    val classKey = TextUtils.indexOf("", "", 0, 0) + 491
                    val complexValue = TypedValue.complexToFloat(0)
                    val selectorClass = ReflectionCache.loadClass(classKey,
                            (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar(),
                            28 - android.os.Process.getElapsedCpuTime().compareTo(0L)) as Class<*>
                    val selectorNameOut = arrayOfNulls<Any>(1)
                    decodeField((table[4] + 1).toByte(), 37.toByte(), (fieldSeed and 0x54).toByte(), selectorNameOut)
                    selector = selectorClass.getMethod(selectorNameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, selector)
                }
                val index = (selector as Method).invoke(null, *selectorArgs) as Int
                val transformArgs = arrayOfNulls<Any>(2)
                transformArgs[1] = index
                transformArgs[0] = secondPass
                var transform = ReflectionCache.methods.get(-320092702)
                if (transform == null) {
                    transform = (ReflectionCache.loadClass(2016 - TextUtils.indexOf("", '0', 0, 0),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            34 - TextUtils.indexOf("", '0', 0)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-320092702, transform)
                }
                (transform as Method).invoke(null, *transformArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val matchNext = flowCounter + 9
            flowState = matchNext % 128
            val matchParity = matchNext % 2
            return
        }

        // On a mismatch, the seven strings at indices 2 through 8 are collected in order; null
        // entries stay in the list as null.
        val list = ArrayList<String?>()
        list.add(resultArray[2] as String?)
        list.add(resultArray[3] as String?)
        list.add(resultArray[4] as String?)
        list.add(resultArray[5] as String?)
        list.add(resultArray[6] as String?)
        list.add(resultArray[7] as String?)
        list.add(resultArray[8] as String?)
        // The report carries the checked value, the reference value and 1.
        val report = StatusReport(checkedValue, referenceValue, 1)
        try {
            val reportArgs = arrayOf<Any?>(report)
            val bytes = reportTable
            // reportTable entries 33 and 60 supply the arguments for decoding the report class and
            // method names, so the table needs at least 61 entries.
            val reportKey = bytes[60]
            val reportClassOut = arrayOfNulls<Any>(1)
            decodeReport(reportKey.toShort(), (reportKey.toInt() or 0x16).toByte().toInt(),
                    (reportSeed + 5).toShort(), reportClassOut)
            val reportClass = Class.forName(reportClassOut[0] as String)
            val reportMethodKey = bytes[33]
            val reportMethodOut = arrayOfNulls<Any>(1)
            decodeReport(reportMethodKey.toShort(), (reportMethodKey - 3).toByte().toInt(), 143.toShort(),
                    reportMethodOut)
            // The report method is static and takes a Report; the StatusReport is passed as that
            // type.
            reportClass.getMethod(reportMethodOut[0] as String, Report::class.java).invoke(null, *reportArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val reportIndex = (resultArray[9] as IntArray)[0]
        val nextResult: Array<Any?>
        val pairedValue: Long
        val instance: Any?
        try {
            val selectorArgs = arrayOfNulls<Any>(2)
            selectorArgs[1] = 0
            selectorArgs[0] = reportIndex
            var selector = ReflectionCache.methods.get(1517736333)
            if (selector == null) {
                val selectorClass = ReflectionCache.loadClass(491 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        (-1 - android.os.Process.getGidForName("")).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 28) as Class<*>
                val selectorNameOut = arrayOfNulls<Any>(1)
                decodeField((table[4] + 1).toByte(), 37.toByte(), (fieldSeed and 0x54).toByte(), selectorNameOut)
                selector = selectorClass.getMethod(selectorNameOut[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1517736333, selector)
            }
            val index = (selector as Method).invoke(null, *selectorArgs) as Int
            val transformArgs = arrayOfNulls<Any>(2)
            transformArgs[1] = index
            transformArgs[0] = resultArray
            var transform = ReflectionCache.methods.get(-320092702)
            if (transform == null) {
                transform = (ReflectionCache.loadClass(2017 - View.combineMeasuredStates(0, 0),
                        TextUtils.indexOf("", "").toChar(), 35 - Drawable.resolveOpacity(0, 0)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-320092702, transform)
            }
            nextResult = (transform as Method).invoke(null, *transformArgs) as Array<Any?>
            // Puts the xor of the two values in the low 32 bits and sets bit 32. The mask stops a
            // negative xor from sign-extending into the high bits. For example, reference 3 and
            // checked 5 give 0x100000006.
            pairedValue = ((referenceValue xor checkedValue).toLong() and 0xffffffffL) or 0x100000000L
            var getter = ReflectionCache.methods.get(1066749325)
            if (getter == null) {
                val classKey = KeyEvent.normalizeMetaState(0) + 2217
                val classChar = TextUtils.indexOf("", "", 0, 0).toChar()
                getter = (ReflectionCache.loadClass(classKey, classChar,
                        30 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                ReflectionCache.methods.put(1066749325, getter)
            }
            instance = (getter as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The session id from BaseActivity is passed as the last argument of write.
        val sessionId = BaseActivity.getSessionId()
        try {
            val writeArgs = arrayOfNulls<Any>(4)
            writeArgs[3] = sessionId
            writeArgs[2] = list
            writeArgs[1] = pairedValue
            // write receives a fixed int, the packed value, the string list and the session id. It
            // is called on the instance fetched just above, not statically.
            writeArgs[0] = 135388376
            var writer = ReflectionCache.methods.get(-874641368)
            if (writer == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                writer = (ReflectionCache.loadClass(
                        2180 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        TextUtils.getCapsMode("", 0, 0).toChar(), TextUtils.indexOf("", "", 0, 0) + 38) as Class<*>)
                        .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                List::class.java, String::class.java)
                ReflectionCache.methods.put(-874641368, writer)
            }
            (writer as Method).invoke(instance, *writeArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // One more pass is chained from element 9 of the previous pass's result before the Toast
        // line.
        val followIndex = (nextResult[9] as IntArray)[0]
        val finalResult: Array<Any?> = try {
            val selectorArgs = arrayOfNulls<Any>(2)
            selectorArgs[1] = 0
            selectorArgs[0] = followIndex
            var selector = ReflectionCache.methods.get(1517736333)
            if (selector == null) {
                val selectorClass = ReflectionCache.loadClass(AndroidCharacter.getMirror('0').code + 443,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        26 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                val selectorNameOut = arrayOfNulls<Any>(1)
                decodeField((table[4] + 1).toByte(), 37.toByte(), (fieldSeed and 0x54).toByte(), selectorNameOut)
                selector = selectorClass.getMethod(selectorNameOut[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1517736333, selector)
            }
            val index = (selector as Method).invoke(null, *selectorArgs) as Int
            val transformArgs = arrayOfNulls<Any>(2)
            transformArgs[1] = index
            transformArgs[0] = nextResult
            var transform = ReflectionCache.methods.get(-320092702)
            if (transform == null) {
                val classKey = 2017 - (ViewConfiguration.getTapTimeout() shr 16)
                val classChar = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                transform = (ReflectionCache.loadClass(classKey, classChar,
                        35 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-320092702, transform)
            }
            (transform as Method).invoke(null, *transformArgs) as Array<Any?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Always throws ArithmeticException: (n - 1) * n is even, so the divisor is zero.
        Toast.makeText(null, checkedValue / ((checkedValue - 1) * checkedValue % 2), 0).show()
        val closingIndex = (finalResult[9] as IntArray)[0]
        try {
            val selectorArgs = arrayOfNulls<Any>(2)
            selectorArgs[1] = 0
            selectorArgs[0] = closingIndex
            var selector = ReflectionCache.methods.get(1517736333)
            if (selector == null) {
                val selectorClass = ReflectionCache.loadClass(490 - ExpandableListView.getPackedPositionChild(0L),
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                        27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>
                val selectorNameOut = arrayOfNulls<Any>(1)
                decodeField((table[4] + 1).toByte(), 37.toByte(), (fieldSeed and 0x54).toByte(), selectorNameOut)
                selector = selectorClass.getMethod(selectorNameOut[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1517736333, selector)
            }
            val index = (selector as Method).invoke(null, *selectorArgs) as Int
            val transformArgs = arrayOfNulls<Any>(2)
            transformArgs[1] = index
            transformArgs[0] = finalResult
            var transform = ReflectionCache.methods.get(-320092702)
            if (transform == null) {
                transform = (ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() shr 16) + 2017,
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        35 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-320092702, transform)
            }
            (transform as Method).invoke(null, *transformArgs)
            return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }


    // The branches on counter are integrity checks; each taken branch throws.
    override fun onStart() {
        val zero = 2 % 2
        val first = counter + 125
        counterSlot = first % 128
        val firstParity = first % 2
        // super.onStart runs between computing the first parity and testing it. With counter 0,
        // the sums are 125 and 123, both odd, so neither branch runs. Since the two constants
        // differ by 2, the two parities always match.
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

    /**
     * Forwards through dispatch with this activity followed by the name, value and type, plus this
     * activity's identity hash code.
     */
    override fun onDetailEntered(name: String, value: String, type: EntryField.Type?) {
        dispatch(arrayOf<Any?>(this, name, value, type), -446814634, 446814635,
            System.identityHashCode(this))
    }

    /**
     * The fourth argument is computed on every call from the current application's resources,
     * reached through ActivityThread.currentApplication. substring(0, 5) has length 5 whenever the
     * string has at least five characters, so the sum is then fixed; a shorter string throws
     * StringIndexOutOfBoundsException.
     */
    override fun onEditDetailChanged(detail: EditDetailObject) {
        dispatch(arrayOf<Any?>(this, detail), -1850718627, 1850718629,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .length + 1199350118)
    }

    /**
     * This body calls only dispatch with this activity. It does not call super.onBackPressed or
     * handleBack itself.
     */
    override fun onBackPressed() {
        dispatch(arrayOf<Any?>(this), -1389372645, 1389372645,
            System.identityHashCode(this))
    }
}
