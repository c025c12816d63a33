/*
 * Holds the locked state of a keyed editing store: a closed flag, an entry map, a journal writer,
 * and the editors, entries and snapshots tied to an instance. The edit, flush and close methods
 * lock on the instance, and edit runs initialize, then the closed check, then key validation
 * through dispatchValidateKey. At class load the companion builds a string with decode, which
 * calls static methods that are found by reflection and cached in ReflectionCache.methodCache, and
 * decodeName supplies their names. Companion counters are kept modulo 128 and are shared by every
 * instance.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.Closeable
import java.io.File
import java.io.Flushable
import java.lang.reflect.Method
import java.util.LinkedHashMap

class TokenStream : Closeable, Flushable {
  private var journalWriter: JournalWriter? = null
  private var initialized: Boolean = false
  private var directory: File? = null
  private var closed: Boolean = false
  private var lruEntries: LinkedHashMap<String, Entry>? = null

  companion object {
    private var decodeCharKey: Char = '\u0000'
    private var decodeLongKey: Long = 0L
    private var decodeIntKey: Int = 0
    private val decodeTable: ByteArray? = byteArrayOf()
    private val decodeSeed: Int = 51
    /**
     * Each update of these counters stores a non-negative sum modulo 128, so they stay within
     * 0..127.
     */
    private var stepCount: Int = 0
    private var stepToggle: Int = 1
    private var callCount: Int = 0
    private var callToggle: Int = 1

    init {
      // decode reads the three key fields, so they must be set before the call below.
      initDecodeKeys()
      val result = arrayOfNulls<Any>(1)
      decode(
          charArrayOf(),
          (63440 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
          charArrayOf(),
          (ViewConfiguration.getKeyRepeatDelay() shr 16) + 334727191,
          charArrayOf('\u3d7b'),
          result
      )
      // decode returns its string through the one-element array, not as a return value.
      val decoded = result[0] as String
    }

    @JvmField
    var anySequenceNumber: Long = -1L

    @JvmField
    var legalKeyPattern: NativeJavaObject = NativeJavaObject("")

    @JvmField
    var cleanTag: String = "CLEAN"

    @JvmField
    var dirtyTag: String = "DIRTY"

    @JvmField
    var removeTag: String = "REMOVE"

    init {
      // callToggle is already 1 here, so count is 120, callCount becomes 120, and 120 is even, so
      // nothing is thrown.
      val count = callToggle + 119
      callCount = count % 128
      if (count % 2 != 0) {
        throw NullPointerException()
      }
    }

    @JvmStatic
    fun dispatchValidateKey(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
      // Only args is passed on; the three integers do not reach validateKeyArgs.
      return validateKeyArgs(args)
    }

    /**
     * Decodes [input] into a string stored in [result], mixing it with the key tables
     * through helper methods that are looked up reflectively and cached by id.
     */
    private fun decode(
      source: CharArray,
      mask: Char,
      keys: CharArray,
      offset: Int,
      input: CharArray,
      result: Array<Any?>
    ) {
      val unusedRemainder = 2 % 2
      val state = CipherState()
      val sourceLength = source.size
      val work = CharArray(sourceLength)
      val keysLength = keys.size
      val keyWork = CharArray(keysLength)
      // Working copies let the in-place changes below leave the caller's arrays untouched.
      System.arraycopy(source, 0, work, 0, sourceLength)
      System.arraycopy(keys, 0, keyWork, 0, keysLength)
      // The mask changes the first working source char and the offset is added to the third key
      // char, so keys needs at least three elements.
      work[0] = (work[0].code xor mask.code).toChar()
      keyWork[2] = (keyWork[2].code + offset).toChar()
      val inputLength = input.size
      val output = CharArray(inputLength)
      // The unsigned literal keeps its bit pattern when converted to a signed Long.
      val xorMask = 0x810100452db236d8uL.toLong()
      // state.index drives the loop and is passed to the reflective calls, so they see the current
      // position.
      state.index = 0
      while (state.index < inputLength) {
        val step = stepCount + 91
        stepToggle = step % 128
        val stepRemainder = step % 2
        val firstIndex = try {
          // Each lookup is cached under a fixed id, so the class and method are resolved on the
          // first pass and reused after that.
          var method = ReflectionCache.methodCache[2078934361]
          if (method == null) {
            val minVolume = AudioTrack.getMinVolume()
            val maxVolume = AudioTrack.getMaxVolume()
            val type = ReflectionCache.loadClass(
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1744,
                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                Color.rgb(0, 0, 0) + 16777238
            ) as Class<*>
            val zero: Byte = 0
            val nameHolder = arrayOfNulls<Any>(1)
            decodeName(zero, zero.toInt() or 0x19, zero.toShort(), nameHolder)
            method = type.getMethod(nameHolder[0] as String, Any::class.java)
            ReflectionCache.methodCache[2078934361] = method
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Method.invoke wraps failures in InvocationTargetException, so rethrowing the cause
          // surfaces the called method's own exception.
          throw e.cause ?: e
        }
        val secondIndex = try {
          var method = ReflectionCache.methodCache[-1645505163]
          if (method == null) {
            method = (ReflectionCache.loadClass(
                TextUtils.lastIndexOf("", '0', 0, 0) + 119,
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 1471).toChar(),
                TextUtils.getOffsetAfter("", 0) + 34
            ) as Class<*>).getMethod("", Any::class.java)
            ReflectionCache.methodCache[-1645505163] = method
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // index % 4 makes this read cycle through the first four working chars.
        val product = work[state.index % 4].code * 32718
        val keyChar = keyWork[firstIndex]
        try {
          var method = ReflectionCache.methodCache[-74699720]
          if (method == null) {
            val type = ReflectionCache.loadClass(
                KeyEvent.getDeadChar(0, 0) + 491,
                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                Color.green(0) + 27
            ) as Class<*>
            val zero: Byte = 0
            val nameHolder = arrayOfNulls<Any>(1)
            decodeName(zero, zero.toInt(), zero.toShort(), nameHolder)
            method = type.getMethod(
                nameHolder[0] as String,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            ReflectionCache.methodCache[-74699720] = method
          }
          (method as Method).invoke(null, state, product, keyChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val mixed = work[secondIndex].code * 32718
        val mixedKeyChar = keyWork[firstIndex]
        val decodedChar = try {
          var method = ReflectionCache.methodCache[102454288]
          if (method == null) {
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val classId = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 332
            val classKey = (18962 - KeyEvent.keyCodeFromString("")).toChar()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val type = ReflectionCache.loadClass(
                classId,
                classKey,
                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 29
            ) as Class<*>
            val zero: Byte = 0
            val nameHolder = arrayOfNulls<Any>(1)
            decodeName(zero, zero.toInt() or 0x1b, zero.toShort(), nameHolder)
            method = type.getMethod(
                nameHolder[0] as String,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            ReflectionCache.methodCache[102454288] = method
          }
          (method as Method).invoke(null, mixed, mixedKeyChar.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Both buffers are updated at secondIndex, so later passes read the new values.
        keyWork[secondIndex] = decodedChar
        // work takes whatever state.value holds after the reflective calls above.
        work[secondIndex] = state.value
        val position = state.index
        val inputChar = input[state.index]
        // Each key term is XORed with xorMask; the int term keeps its low 32 bits, the char term
        // its low 16, and the final toChar keeps the low 16 bits of the combined XOR.
        output[position] = (work[secondIndex].code.toLong() xor inputChar.code.toLong()
            xor (decodeLongKey xor xorMask)
            xor (decodeIntKey.toLong() xor xorMask).toInt().toLong()
            xor (decodeCharKey.code.toLong() xor xorMask).toInt().toChar().code.toLong()).toInt().toChar()
        state.index++
        val nextStep = stepCount + 27
        stepToggle = nextStep % 128
        val nextRemainder = nextStep % 2
      }
      // The output has one char per input char, so an empty input gives an empty string.
      result[0] = String(output)
    }

    @JvmStatic
    fun openEditor(stream: TokenStream, key: String): Editor {
      val unusedRemainder = 2 % 2
      // The counters move before and after the edit call; for example, callCount 120 gives
      // callToggle 33 and then callCount 88.
      val count = callCount + 41
      callToggle = count % 128
      val remainder = count % 2
      val editor = stream.edit(key)
      val next = callToggle + 55
      callCount = next % 128
      val nextRemainder = next % 2
      return editor
    }

    private fun validateKeyArgs(args: Array<Any?>): Any? {
      val key = args[0] as String
      val unusedRemainder = 2 % 2
      val count = callCount + 41
      callToggle = count % 128
      val remainder = count % 2
      // matches() must cover the whole key, and a failure makes require throw
      // IllegalArgumentException with the key in its message.
      val pattern = legalKeyPattern
      val sequence: CharSequence = key
      require(pattern.nativePattern.matcher(sequence).matches()) {
        "keys must match regex [a-z0-9_-]{1,120}: \"$key\""
      }
      // Starting from callCount 120, callToggle becomes 33 and next becomes 86, which is even, so
      // the method returns null.
      val next = callToggle + 53
      callCount = next % 128
      if (next % 2 != 0) {
        throw NullPointerException()
      }
      return null
    }

    @JvmStatic
    internal fun initDecodeKeys() {
      decodeLongKey = 6829042595638391152L
      decodeIntKey = 766654168
      decodeCharKey = '\u36d8'
    }

    private fun validateKey(key: String) {
      // The same dispatch as in edit, with the current time truncated to an Int as the last
      // argument.
      dispatchValidateKey(arrayOf<Any?>(key), 692085394, -692085394, System.currentTimeMillis().toInt())
    }

    /**
     * Builds a method name from [decodeTable] and stores it in [result].
     */
    private fun decodeName(base: Byte, offset: Int, count: Short, result: Array<Any?>) {
      // The start value depends on offset, and length is count * 4 + 1, so a count of 0 yields a
      // single byte.
      var value = offset * 2 + 68
      val table = decodeTable
      var position = 3 - base * 4
      val length = count * 4 + 1
      val bytes = ByteArray(length)
      var written: Int
      // Without a table the start value is shifted by the starting position.
      if (table == null) {
        written = 0
        value = position + value
      } else {
        written = 0
      }
      while (true) {
        position++
        bytes[written] = value.toByte()
        // The length check comes before any table read, so with length 1 the method returns before
        // indexing decodeTable.
        if (++written == length) {
          // This constructor uses 0 as the high byte, so each byte becomes a char from 0 to 255.
          result[0] = java.lang.String(bytes, 0).toString()
          return
        }
        value += table!![position]
      }
    }
  }

  private fun initialize() {
    // Java monitors are reentrant, so this lock is taken again safely when edit calls in while
    // already holding it.
    synchronized(this) {
      val assertionsEnabled = SymbolKey.assertionsEnabled
      throw NullPointerException()
    }
  }

  fun edit(key: String): Editor {
    return synchronized(this) {
      initialize()
      // The closed check comes after initialize and before the key is validated, so a closed store
      // fails with IllegalStateException whatever the key is.
      checkNotClosed()
      dispatchValidateKey(arrayOf<Any?>(key), 692085394, -692085394, System.currentTimeMillis().toInt())
      throw NullPointerException()
    }
  }

  private fun checkNotClosed() {
    synchronized(this) {
      // Reading the flag under the lock makes it agree with close on another thread.
      check(!closed) { "cache is closed" }
    }
  }

  override fun flush() {
    // Only takes and releases the lock, so it waits for any thread that holds it.
    synchronized(this) {}
  }

  override fun close() {
    synchronized(this) {
      // Once this runs, every later checkNotClosed call fails.
      closed = true
    }
  }

  /**
   * Editors lock on cache, the owning store, so their work is serialized with edit and close.
   */
  inner class Editor {
    @JvmField
    var done: Boolean = false

    @JvmField
    var entry: Entry? = null

    private var written: BooleanArray? = null

    @JvmField
    var cache: TokenStream? = null

    fun newSink(index: Int): EditorSink {
      // cache must be set, or !! throws before the lock is taken.
      return synchronized(cache!!) {
        // After the lock is taken, the nested catches turn every exception into
        // IllegalMonitorStateException.
        try {
          try {
            check(!done)
            // Reference equality checks that this editor is still the one registered on its entry.
            if (entry!!.currentEditor == this) {
              if (!entry!!.readable) {
                written!!
                throw NullPointerException()
              }
              val dirtyFiles = entry!!.dirtyFiles
              throw NullPointerException()
            }
            val sink = JSFunction() as EditorSink
          } catch (e: Throwable) {
            throw NullPointerException()
          }
          throw NullPointerException()
        } catch (e: Throwable) {
          throw IllegalMonitorStateException()
        }
      }
    }

    fun complete() {
      // Locks the same store monitor as newSink, so the two cannot interleave.
      synchronized(cache!!) {
        try {
          try {
            check(!done)
            if (entry!!.currentEditor == this) {
              throw NullPointerException()
            }
            // Setting done makes the check(!done) calls fail on any later use of this editor.
            done = true
          } catch (e: Throwable) {
            throw NullPointerException()
          }
          throw NullPointerException()
        } catch (e: Throwable) {
          throw IllegalMonitorStateException()
        }
      }
    }
  }

  /**
   * Per-key record that links readability, the active editor and its dirty files.
   */
  inner class Entry {
    @JvmField
    var readable: Boolean = false

    @JvmField
    var currentEditor: Editor? = null

    @JvmField
    var dirtyFiles: List<File>? = null
  }

  /**
   * Bundles a key with its sequence number and sources from the owning store.
   */
  inner class Snapshot : Closeable {
    @JvmField
    var key: String? = null

    private var sources: List<SnapshotSource>? = null

    @JvmField
    var cache: TokenStream? = null

    @JvmField
    var sequenceNumber: Long = 0L

    override fun close() {
      throw NullPointerException()
    }
  }
}
