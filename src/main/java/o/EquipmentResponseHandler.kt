/*
 * Applies a successful equipment response to the repository and records when it was refreshed.
 * handle() stores the equipment and its barcodes, marks the source loaded and raises the loaded
 * flag. It then builds a 28-character key with the companion's decode, saves the current formatted
 * time under that key, and raises the refreshed flag. decode runs a 16-round Feistel block routine
 * over pairs of ints, with helper methods resolved by reflection and cached in
 * ReflectionRegistry.methods. decodeName supplies those helper method names from nameData.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.network.service.KmmDataResponse
import java.lang.reflect.Method
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal class EquipmentResponseHandler internal constructor(
  private val repository: EquipmentRepository,
  private val response: KmmDataResponse<Equipment?>
) {
  internal fun handle() {
    (repository.equipmentState as EquipmentHolder).setEquipment((response as KmmDataResponse.Success<*>).data)
    repository.equipmentSource.markLoaded()
    repository.barcodeHolder.setBarcodes(((response as KmmDataResponse.Success<*>).data as Equipment).barcodes)
    // Loaded is flagged only after the equipment and its barcodes have both been stored.
    EquipmentRepository.getLoadedState(repository).update(true)
    val out = arrayOfNulls<Any>(1)
    // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so the key is decoded with
    // length 28.
    decode(View.resolveSize(0, 0) + 28, intArrayOf(), out)
    val key = (out[0] as String).intern()
    // The current local time, formatted with the refresh pattern, is written under the decoded key
    // before the refreshed flag is raised.
    RefreshTimeStore.saveRefreshTime(key, LocalDateTime.now().format(DateTimeFormatter.ofPattern(DateTimePattern.REFRESH_DATE_TIME_PATTERN.pattern)))
    EquipmentRepository.getRefreshedState(repository).update(true)
  }

  private companion object {
    private val nameData = byteArrayOf()
    private const val nameSeed = 183
    private val cipherKeys = intArrayOf()

    // Decodes an encrypted string of the given length; the result is stored in out[0].
    private fun decode(length: Int, data: IntArray, out: Array<Any?>) {
      val state = CipherState()
      val block = CharArray(4)
      // Two chars per input int, matching the four chars written for each pair of ints in the
      // block loop.
      val chars = CharArray(data.size * 2)
      var keys = cipherKeys
      val converted = IntArray(keys.size)
      for (index in keys.indices) {
        val value: Int
        try {
          val args = arrayOf<Any?>(keys[index])
          // The Method is resolved once and cached under this id, so later keys and later calls
          // skip the lookup.
          var method = ReflectionRegistry.methods.get(-790518499)
          if (method == null) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val type = ReflectionRegistry.findClass(
                Color.alpha(0) + 1530,
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 37
            ) as Class<*>
            // nameSeed and 1 gives 1 here, so first is 1 and second is 0.
            val first = (nameSeed and 1).toByte()
            val second = (first - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(first, second, second, name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionRegistry.methods.put(-790518499, method)
          }
          value = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
          // Reflection wraps failures in InvocationTargetException; rethrowing the cause surfaces
          // the original exception.
          throw e.cause ?: e
        }
        converted[index] = value
      }
      keys = converted

      // The keys are converted a second time from cipherKeys and count of them are copied into
      // roundKeys; the rounds below read indices 0 through 17, so at least 18 keys are needed.
      val count = keys.size
      val roundKeys = IntArray(count)
      var source = cipherKeys
      val sourceConverted = IntArray(source.size)
      var position = 0
      while (position < source.size) {
        val value: Int
        try {
          val args = arrayOf<Any?>(source[position])
          var method = ReflectionRegistry.methods.get(-790518499)
          if (method == null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            val type = ReflectionRegistry.findClass(
                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1529,
                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                TextUtils.getOffsetAfter("", 0) + 37
            ) as Class<*>
            val first = (nameSeed and 1).toByte()
            val second = (first - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(first, second, second, name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionRegistry.methods.put(-790518499, method)
          }
          value = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        sourceConverted[position] = value
        position++
      }
      source = sourceConverted
      System.arraycopy(source, 0, roundKeys, 0, count)

      state.index = 0
      // This loop's own code never increments state.index, so progress depends on the reflected
      // call at the end of each pass. Each pass reads data[index] and data[index + 1].
      while (state.index < data.size) {
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        // Each int is split into high and low 16-bit chars and reassembled, giving the left and
        // right 32-bit halves.
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // reverseKeys runs here before the rounds and again after the block is assembled, so the
        // two calls bracket each block.
        CipherState.reverseKeys(roundKeys)
        // In each of the sixteen rounds, left is xored with its round key and passed through
        // roundFunction. The reflected call then combines that result with state into the new
        // right, and the halves shift.
        for (round in 0 until 16) {
          state.left = state.left xor roundKeys[round]
          val mixed = CipherState.roundFunction(state.left)
          val value: Int
          try {
            val args = arrayOfNulls<Any>(4)
            args[3] = state
            args[2] = state
            args[1] = mixed
            args[0] = state
            var method = ReflectionRegistry.methods.get(448442984)
            if (method == null) {
              val type = ReflectionRegistry.findClass(
                  TextUtils.indexOf("", "") + 1058,
                  (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                  24 - ((Process.getThreadPriority(0) + 20) shr 6)
              ) as Class<*>
              val first: Byte = 0
              val second = first
              val name = arrayOfNulls<Any>(1)
              decodeName(first, second, second, name)
              method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              ReflectionRegistry.methods.put(448442984, method)
            }
            value = (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          state.left = state.right
          state.right = value
        }
        // This undoes the last round's swap, then xors in keys 16 and 17, the two keys the rounds
        // do not use.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        CipherState.reverseKeys(roundKeys)
        // Output starts at state.index * 2, so a pass at index 2 fills chars 4 to 7.
        chars[state.index * 2] = block[0]
        chars[state.index * 2 + 1] = block[1]
        chars[state.index * 2 + 2] = block[2]
        chars[state.index * 2 + 3] = block[3]
        try {
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionRegistry.methods.get(-310164818)
          if (method == null) {
            val type = ReflectionRegistry.findClass(
                1336 - TextUtils.indexOf("", '0'),
                (Process.myTid() shr 22).toChar(),
                35 - TextUtils.indexOf("", '0')
            ) as Class<*>
            // nameSeed and 0xa gives 2 here, so first is 2 and second is 0.
            val first = (nameSeed and 0xa).toByte()
            val second = (first - 2).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(first, second, second, name)
            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionRegistry.methods.put(-310164818, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length chars are kept, which drops any trailing chars from the final block.
      out[0] = String(chars, 0, length)
    }

    // Builds a method name from nameData; the result is stored in out[0].
    private fun decodeName(start: Byte, offset: Byte, size: Byte, out: Array<Any?>) {
      // The name length is 1 - size * 3, so size 0 gives one byte and -1 gives four. The first
      // byte is start + 109, and each later byte adds the next nameData entry to a running value.
      // Because position is incremented before each read, reads begin at 4 - offset * 4.
      var position = 3 - offset * 4
      val source = nameData
      var current = start + 109
      val length = 1 - size * 3
      val bytes = ByteArray(length)
      var written = 0
      while (true) {
        val next = written + 1
        bytes[written] = current.toByte()
        position++
        if (next == length) {
          // The high-byte String constructor with hibyte 0 maps each byte to exactly one char.
          out[0] = java.lang.String(bytes, 0).toString()
          return
        }
        current += source[position]
        written = next
      }
    }
  }
}
