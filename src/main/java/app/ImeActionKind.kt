/*
 * Wraps an Int code as an inline value class naming input-method action kinds, with toString
 * mapping the eight companion constants (codes 0 to 7) to labels and any other code to "Invalid".
 * Codes 1 to 7 use literal labels. The label for kindZero is built at run time by decodeString,
 * which fetches helper methods by reflection through ReflectionCache, caches them by integer id,
 * and assembles characters one by one from companion arrays. The companion holds key fields that
 * initKeys sets during static initialization, plus step counters that several methods advance
 * modulo 128.
 */
package app

import o.ReflectionCache

import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * As a value class, instances compare by their Int, so the == checks in toString compare codes
 * directly.
 */
@JvmInline
public value class ImeActionKind constructor(
        private val value: Int,
    ) {
  /**
   * Companion initializers run in source order, so initKeys has set the keys and dataBytes before
   * the constants below are built or any decoding runs.
   */
  public companion object {
    /**
     * Values taken from the tables, keyOne and keyThree are combined with this via toLong() xor
     * MASK then narrowed, so only its low 32 bits matter for Int results and its low 8 or 16 bits
     * for Byte or Short results.
     */
    private const val MASK: Long = 0x69a3025d3bd0b23dL

    /**
     * keyOne is the second argument of the index helper and, masked, shifts the start index;
     * keyTwo goes to the per-character step method; keyThree feeds the length helper and the
     * length arithmetic.
     */
    private var keyOne: Int = 0

    private var keyTwo: Int = 0

    private var keyThree: Int = 0

    /**
     * decodeString reads characters from this array when it is non-null; otherwise it reads from
     * dataShorts.
     */
    private var dataBytes: ByteArray? = null

    /**
     * Stays null unless assigned, and is read only on the paths taken when dataBytes is null.
     */
    private var dataShorts: ShortArray? = null

    /**
     * decodeName walks this table as a series of deltas, subtracting each entry from a running
     * value.
     */
    private val keyTable: ByteArray = byteArrayOf()

    private val tableSize: Int = 22

    /**
     * These counters are advanced by adding a constant and reducing modulo 128, and their parity
     * picks between branches in decodeString.
     */
    private var stateA: Int = 0

    private var stateB: Int = 1

    private var counterA: Int = 0

    private var counterB: Int = 1

    init {
      initKeys()
    }

    public val kindZero: ImeActionKind = ImeActionKind(0)

    public val kindDefault: ImeActionKind = ImeActionKind(1)

    public val kindEmpty: ImeActionKind = ImeActionKind(2)

    public val kindSearch: ImeActionKind = ImeActionKind(3)

    public val kindSend: ImeActionKind = ImeActionKind(4)

    public val kindPrevious: ImeActionKind = ImeActionKind(5)

    public val kindNext: ImeActionKind = ImeActionKind(6)

    public val kindDone: ImeActionKind = ImeActionKind(7)

    init {
      val step = counterA + 77
      counterB = step % 128
      if (step % 2 == 0) {
        val unused = 63 / 0
      }
    }

    /**
     * Called from the first companion init, so the three keys and a new empty dataBytes are in
     * place before any other companion code reads them.
     */
    private fun initKeys() {
      keyOne = -1886845319
      keyThree = 1003532863
      keyTwo = 390370911
      dataBytes = byteArrayOf()
    }

    // Decodes an obfuscated string into out[0], resolving helper methods reflectively.
    private fun decodeString(
      seed: Int,
      charKey: Short,
      extra: Int,
      xorKey: Byte,
      offset: Int,
      out: Array<Any?>,
    ) {
      // state carries index, current, previous and position between this method and the reflective
      // step method.
      val state = DecodeState()
      val builder = StringBuilder()
      val lengthKey = keyThree
      // count is the number of characters to build, returned by the helper cached under 1093652749
      // for (seed, keyThree). A result of -1 means the length must instead be derived from the
      // tables.
      var count: Int = try {
        val args = arrayOfNulls<Any>(2)
        args[1] = lengthKey
        args[0] = seed
        // On a cache miss the class is loaded through ReflectionCache.loadClass with arguments
        // computed from platform calls, and the method is found by a name from decodeName and then
        // stored. Three call sites share this id, so whichever runs first fills the cache for the
        // others.
        var method: Any? = ReflectionCache.methodCache.get(1093652749)
        if (method == null) {
          val classId = TextUtils.indexOf("", "", 0, 0) + 295
          val classKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
          val length = PointF.length(0.0f, 0.0f)
          val cls = ReflectionCache.loadClass(classId, classKey,
              16 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)) as Class<*>
          val nameOut = arrayOfNulls<Any>(1)
          decodeName(0, 0, 1, nameOut)
          method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(1093652749, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        // Unwrapping the cause lets the caller see the helper's own exception instead of the
        // reflective wrapper.
        throw e.cause ?: e
      }
      // flag records that the length came from the tables, and it later adds 1 to the start index.
      val flag = if (count == -1) 1 else 0
      if (flag != 0) {
        val firstStep = stateA + 113
        stateB = firstStep % 128
        // Each byte of dataBytes passes through the one-argument helper cached under 360733321
        // into a new array, and dataBytes itself is left unchanged.
        var bytes: ByteArray? = dataBytes
        if (bytes != null) {
          val length = bytes.size
          val mapped = ByteArray(length)
          for (index in 0 until length) {
            val current = bytes[index]
            val value: Byte = try {
              val args = arrayOf<Any?>(current.toInt())
              var method: Any? = ReflectionCache.methodCache.get(360733321)
              if (method == null) {
                val nanos = SystemClock.elapsedRealtimeNanos()
                method = (ReflectionCache.loadClass(
                    1893 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    View.combineMeasuredStates(0, 0) + 22) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(360733321, method)
              }
              (method as Method).invoke(null, *args) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            mapped[index] = value
          }
          bytes = mapped
        }
        if (bytes != null) {
          val secondStep = stateA + 65
          stateB = secondStep % 128
          val mixed: Int
          // The parity of secondStep chooses the formula. Both branches first fetch a table index
          // from the same helper using (offset, keyOne), then combine that table byte with the
          // masked keyThree.
          if (secondStep % 2 == 0) {
            val table = dataBytes
            val indexKey = keyOne
            val index: Int = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = indexKey
              args[0] = offset
              var method: Any? = ReflectionCache.methodCache.get(1093652749)
              if (method == null) {
                val classId = TextUtils.getOffsetBefore("", 0) + 295
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val complex = TypedValue.complexToFloat(0)
                val cls = ReflectionCache.loadClass(classId,
                    ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                    (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 16) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(0, 0, 1, nameOut)
                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1093652749, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            mixed = (table!![index] * 7611930394645017149L).toInt().toByte().toInt() shr
                (keyThree.toLong() xor MASK).toInt()
          } else {
            val table = dataBytes
            val indexKey = keyOne
            val index: Int = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = indexKey
              args[0] = offset
              var method: Any? = ReflectionCache.methodCache.get(1093652749)
              if (method == null) {
                val classId = android.os.Process.getGidForName("") + 296
                val cpuTime = android.os.Process.getElapsedCpuTime()
                val cls = ReflectionCache.loadClass(classId,
                    (1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar(),
                    16 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(0, 0, 1, nameOut)
                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1093652749, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            mixed = (table!![index].toLong() xor MASK).toInt().toByte() +
                (keyThree.toLong() xor MASK).toInt()
          }
          // Narrowing to a byte keeps this length within -128..127.
          count = mixed.toByte().toInt()
        } else {
          // This path reads the length from dataShorts at offset plus the masked keyOne, then adds
          // the masked keyThree and truncates the result to a Short.
          count = ((dataShorts!![offset + (keyOne.toLong() xor MASK).toInt()].toLong() xor MASK)
              .toInt().toShort() + (keyThree.toLong() xor MASK).toInt()).toShort().toInt()
        }
      }
      // Only a positive count produces characters. Otherwise builder stays empty and out[0]
      // receives an empty string.
      if (count > 0) {
        val thirdStep = stateB + 63
        stateA = thirdStep % 128
        val start: Int
        val bonus: Int
        if (thirdStep % 2 != 0) {
          start = ((offset shl count) + 4) / (keyOne.toLong() % 7611930394645017149L).toInt()
          bonus = if (flag == 0) 0 else 1
        } else {
          start = offset + count - 2 + (keyOne.toLong() xor MASK).toInt()
          bonus = if (flag == 0) 0 else 1
        }
        // state.index points at the next element to read and is decremented on each read, so
        // characters are taken backwards through the array.
        state.index = start + bonus
        val stepKey = keyTwo
        // The step method cached under 451210786 receives (state, extra, keyTwo, builder). The
        // first character appended is whatever state.current holds after it returns.
        val result: Any? = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = builder
          args[2] = stepKey
          args[1] = extra
          args[0] = state
          var method: Any? = ReflectionCache.methodCache.get(451210786)
          if (method == null) {
            val cls = ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 1373,
                View.resolveSizeAndState(0, 0, 0).toChar(), TextUtils.indexOf("", '0') + 22) as Class<*>
            val nameOut = arrayOfNulls<Any>(1)
            decodeName(0, 0, 0, nameOut)
            method = cls.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Any::class.java)
            ReflectionCache.methodCache.put(451210786, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (result as StringBuilder).append(state.current)
        state.previous = state.current
        // This XOR copy only decides, by being non-null, whether the loop reads bytes or shorts.
        // The loop itself reads dataBytes directly.
        var mask: ByteArray? = dataBytes
        if (mask != null) {
          val length = mask.size
          val mapped = ByteArray(length)
          for (index in 0 until length) {
            mapped[index] = (mask[index].toLong() xor MASK).toInt().toByte()
          }
          mask = mapped
        }
        val useBytes: Int
        if (mask != null) {
          val maskStep = stateA + 95
          stateB = maskStep % 128
          useBytes = 1
        } else {
          useBytes = 0
        }
        // Position starts at 1 because the first character is already appended, so the loop adds
        // count - 1 more and the string ends with count characters.
        state.position = 1
        while (state.position < count) {
          if (useBytes != 0) {
            val current = (dataBytes!![state.index--].toLong() xor MASK).toInt().toByte()
            // Each character is the previous code plus ((element + charKey) narrowed, xor xorKey).
            // For example, previous 65, element 3, charKey 2 and xorKey 0 give 65 + 5 = 70.
            state.current = (state.previous.code +
                ((current + charKey).toByte().toInt() xor xorKey.toInt())).toChar()
          } else {
            val current = (dataShorts!![state.index--].toLong() xor MASK).toInt().toShort()
            state.current = (state.previous.code +
                ((current + charKey).toShort().toInt() xor xorKey.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.position++
          val loopStep = stateB + 71
          stateA = loopStep % 128
        }
      }
      val text = builder.toString()
      val lastStep = stateB + 43
      stateA = lastStep % 128
      // The caller reads this slot and casts it to String.
      out[0] = text
    }

    // Builds a short method name from keyTable into out[0].
    private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
      // The output holds second * 4 + 1 bytes. With second = 0, as at every call here, one byte is
      // written and the method returns before keyTable is read.
      val last = second * 4
      val table = keyTable
      var tableIndex = 3 - first * 4
      var value = 101 - third * 4
      val bytes = ByteArray(last + 1)
      var position: Int
      if (table == null) {
        value = -value + last
        position = 0
      } else {
        position = 0
      }
      while (true) {
        tableIndex++
        bytes[position] = value.toByte()
        val nextPosition = position + 1
        if (position == last) {
          // This String constructor takes a high byte as its second argument, so each byte becomes
          // one char with a zero high byte.
          out[0] = java.lang.String(bytes, 0).toString()
          return
        }
        // The loop runs last + 1 times, and each later byte is the previous value minus the next
        // table entry.
        value = -table[tableIndex] + value
        position = nextPosition
      }
    }
  }

  /**
   * Checks the constants in order. Only kindZero goes through decodeString, and it decodes again
   * on every call.
   */
  public override fun toString(): String {
    val result: String
    if (this == kindZero) {
      val step = counterA + 29
      counterB = step % 128
      // The decoder's arguments come from platform calls mixed with constants. For example,
      // charKey is the sign of AudioTrack.getMinVolume() minus 104.
      val seed = TextUtils.lastIndexOf("", '0') + 3
      val minVolume = AudioTrack.getMinVolume()
      val charKey = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 104).toShort()
      val scrollFriction = ViewConfiguration.getScrollFriction()
      val extra = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 747906069
      val xorKey = (ViewConfiguration.getTapTimeout() shr 16).toByte()
      val offset = 1269189612 - AndroidCharacter.getMirror('0').code
      val out = arrayOfNulls<Any>(1)
      decodeString(seed, charKey, extra, xorKey, offset, out)
      // Interning means repeated calls return the canonical instance of the decoded text.
      result = (out[0] as String).intern()
    } else if (this == kindDefault) {
      result = "Default"
    } else if (this == kindEmpty) {
      result = ""
    } else if (this == kindSearch) {
      val step = counterA + 47
      counterB = step % 128
      result = "Search"
    } else if (this == kindSend) {
      val step = counterA + 83
      counterB = step % 128
      result = "Send"
    } else if (this == kindPrevious) {
      result = "Previous"
    } else if (this != kindNext) {
      if (this == kindDone) {
        val step = counterA + 113
        counterB = step % 128
        if (step % 2 == 0) {
          throw NullPointerException()
        }
        result = "Done"
      } else {
        result = "Invalid"
      }
    } else {
      result = "Next"
    }
    return result
  }
}
