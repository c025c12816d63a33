/*
 * Receives environment values through ValueCollector.emit and sets UserTracking consent from each
 * one, granting it only when the environment's name equals a string decoded at call time. The
 * decoder runs each input char through a transform method found by reflection, XOR-masks the
 * result with the companion key, and calls a step method on the shared CipherState. A second pass
 * turns the masked values into chars. Both reflected methods are looked up once and cached in
 * ReflectionCache.methods under fixed ids.
 */
package app

import o.ReflectionCache

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.branedex.kmm.core.global.PrismEnvironment
import java.lang.reflect.Method

class EnvironmentConsentCollector<T> private constructor() : ValueCollector<T> {
   /**
    * Any value that is not a PrismEnvironment fails the cast with a ClassCastException.
    */
   override suspend fun emit(value: T) {
      return this.propertyName(value as PrismEnvironment)
   }

   suspend fun propertyName(environment: PrismEnvironment) {
      val name = environment.name
      val result = arrayOfNulls<Any>(1)
      // result is an out-parameter: decodeString writes the decoded text into slot 0.
      decodeString((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 40507, charArrayOf(), result)
      // Kotlin's == compares string contents, so intern() does not change which branch is taken.
      UserTracking.setConsent(
         if (name == (result[0] as String).intern()) ConsentState.GRANTED else ConsentState.NOT_GRANTED
      )
   }

   companion object {
      private val nameBytes: ByteArray = byteArrayOf()
      /**
       * Must be set before decodeString runs, because every transformed value is masked with it.
       */
      private var key: Long = 0L

      /**
       * Companion initializers run in order, so key is assigned before instance is created.
       */
      init {
         initKey()
      }

      /**
       * This is the only instance, because the constructor is private.
       */
      @JvmField
      val instance: EnvironmentConsentCollector<Any?> = EnvironmentConsentCollector()

      private fun initKey() {
         key = -272457456501285982L
      }

      // Decodes an obfuscated string with reflectively loaded transform and step methods.
      private fun decodeString(seed: Int, chars: CharArray, result: Array<Any?>) {
         // Both reflected methods receive this one state object for both object arguments, so the
         // index and seed are shared between them and this loop.
         val state = CipherState()
         state.propertyName = seed
         val length = chars.size
         val values = LongArray(length)
         state.index = 0
         try {
            // Only the reflected step call can move state.index, because this loop never
            // increments it.
            while (state.index < chars.size) {
               val position = state.index
               val current = chars[state.index]
               // The method is cached after the first lookup, so later chars and later calls skip
               // the class load.
               var transform = ReflectionCache.methods[421346221]
               if (transform == null) {
                  val type = ReflectionCache.loadClass(
                     518 - (ViewConfiguration.getTouchSlop() shr 8),
                     (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                     15 - android.os.Process.getGidForName("")
                  ) as Class<*>
                  val nameBase: Byte = 0
                  val nameStart: Byte = nameBase
                  val methodName = arrayOfNulls<Any>(1)
                  // With every argument zero, decodeName makes a one-byte array and returns on its
                  // first pass without reading nameBytes.
                  decodeName(nameBase, nameStart, nameStart.toInt(), methodName)
                  transform = type.getMethod(
                     methodName[0] as String,
                     Int::class.javaPrimitiveType,
                     Any::class.java,
                     Any::class.java
                  )
                  ReflectionCache.methods[421346221] = transform
               }
               val transformed = (transform as Method).invoke(null, current.code, state, state) as Long
               // Each slot is masked with key XOR a second constant, which is undone only by the
               // same mask.
               values[position] = transformed xor (key xor 0xBFDA57F399F50042uL.toLong())
               var step = ReflectionCache.methods[1868794589]
               if (step == null) {
                  val classId = 1892 - Drawable.resolveOpacity(0, 0)
                  val classKey = (android.os.Process.myPid() shr 22).toChar()
                  val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                  step = (ReflectionCache.loadClass(
                     classId,
                     classKey,
                     (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 22
                  ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                  ReflectionCache.methods[1868794589] = step
               }
               (step as Method).invoke(null, state, state)
            }
            // The index is rewound for a second pass, and each long is cut to its low 16 bits to
            // form a char.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
               decoded[state.index] = values[state.index].toInt().toChar()
               var step = ReflectionCache.methods[1868794589]
               if (step == null) {
                  val classId = (KeyEvent.getMaxKeyCode() shr 16) + 1892
                  val minVolume = AudioTrack.getMinVolume()
                  val uptimeMillis = SystemClock.uptimeMillis()
                  step = (ReflectionCache.loadClass(
                     classId,
                     (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                     23 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                  ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                  ReflectionCache.methods[1868794589] = step
               }
               (step as Method).invoke(null, state, state)
            }
            result[0] = String(decoded)
         } catch (e: Throwable) {
            // Method.invoke wraps errors in InvocationTargetException, so the cause is rethrown to
            // expose the underlying failure.
            throw e.cause ?: e
         }
      }

      /**
       * Emits the running value as a byte, then subtracts the next source byte from it, until
       * index reaches last.
       */
      private fun decodeName(base: Byte, start: Byte, count: Int, result: Array<Any?>) {
         val scaledCount = count * 4
         var current = base * 3 + 66
         val source = nameBytes
         var position = 4 - start * 3
         val output = ByteArray(1 - scaledCount)
         val last = 0 - scaledCount
         var index: Int
         if (source == null) {
            val previous = position
            index = 0
            position++
            current = last + -previous
         } else {
            index = 0
         }
         while (true) {
            output[index] = current.toByte()
            if (index == last) {
               // This String constructor uses 0 as the high byte, so each output byte becomes one
               // char in the range 0 to 255.
               result[0] = java.lang.String(output, 0).toString()
               return
            }
            index++
            val step = source[position]
            position++
            current += -step
         }
      }
   }
}
