/*
 * Supplies GetMaterialTemplateUseCaseImpl instances to Koin: invoke delegates to create, which
 * turns character arrays into a qualifier string through decodeString, resolves a
 * CoroutineDispatcher under that StringQualifier plus a GetChargeCodeUseCase, and passes both to
 * the constructor. decodeString drives its loop through Methods held in ReflectionLoader.cache,
 * whose names come from decodeBytes reading encodedBytes. The object is a singleton, so the key
 * fields and the four counters are shared by every call. initKeys must run before any decodeString
 * call because the output XOR reads keyLong, keyInt and keyChar; the init block calls it first for
 * that reason.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object GetMaterialTemplateUseCaseFactory : Lambda<GetMaterialTemplateUseCaseImpl>(2), Function2<Scope, ParametersHolder, GetMaterialTemplateUseCaseImpl> {

	/**
	 * Zero until initKeys sets it; feeds the per-character XOR in decodeString together with
	 * keyChar and keyInt.
	 */
	private var keyLong : Long = 0
	private var keyChar : Char = ' '
	private var keyInt : Int = 0
	private val encodedBytes : ByteArray = byteArrayOf()
	private val encodedLength : Int = 119
	/**
	 * counterA/counterB and indexA/indexB are stepped against each other modulo 128, so each stays
	 * in 0..127.
	 */
	private var counterA : Int = 0
	private var counterB : Int = 1
	private var indexA : Int = 0
	private var indexB : Int = 1

	init {
		initKeys()
		// With indexA at 0 this gives step 101 and indexB 101; 101 is odd, so the branch below is
		// skipped.
		val step = indexA + 101
		indexB = step % 128
		if (step % 2 == 0) {
			57 / 0
		}
	}

	// Decodes an obfuscated character array; the result is stored in sharedObject[0].
	private fun decodeString(encArray: CharArray, key1: Char, keyArray1: CharArray, key2: Int, keyArray2: CharArray, sharedObject: Array<Any?>) {
		// pos carries the loop index and a key value between the reflective calls, which receive
		// it as their only shared state.
		val pos = CharCipherState()
		val array = CharArray(encArray.size)
		val temp1 = CharArray(keyArray1.size)
		// Works on copies so that the caller's encArray and keyArray1 are not modified.
		encArray.copyInto(array, 0, 0, encArray.size)
		keyArray1.copyInto(temp1, 0, 0, keyArray1.size)
		array[0] = ((array[0].code) xor key1.code).toChar()
		temp1[2] = (temp1[2].code + key2).toChar()
		val decStr = CharArray(keyArray2.size)
		pos.index = 0
		// One output character is produced per keyArray2 element, so the result is as long as
		// keyArray2.
		while (pos.index < keyArray2.size) {
			val step = counterA + 35
			counterB = step % 128
			val idx = try {
				// Each reflective step looks the Method up in ReflectionLoader.cache under a fixed
				// id and, only on a miss, loads the class, builds the name with decodeBytes and
				// stores the Method, so later iterations skip the lookup.
				var lookup = ReflectionLoader.cache.get(2078934361)
				if (lookup == null) {
					val classId = 1744 - TextUtils.indexOf("", "", 0, 0)
					val classKey = Color.red(0).toChar()
					val threadTime = SystemClock.currentThreadTimeMillis()
					val loaded = ReflectionLoader.loadClass(classId, classKey, (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 21) as Class<*>
					val b = (-encodedBytes[3]).toByte()
					val name = arrayOfNulls<Any>(1)
					decodeBytes(0.toShort(), b.toInt(), (b - 2).toByte(), name)
					lookup = loaded.getMethod(name[0] as String, Any::class.java)
					ReflectionLoader.cache.put(2078934361, lookup)
				}
				(lookup as Method).invoke(null, pos) as Int
			} catch (e: Throwable) {
				// Method.invoke wraps the callee's exception in InvocationTargetException;
				// rethrowing the cause lets the original exception reach the caller.
				throw e.cause ?: e
			}
			val idx2 = try {
				var lookup = ReflectionLoader.cache.get(-1645505163)
				if (lookup == null) {
					lookup = (ReflectionLoader.loadClass(MotionEvent.axisFromString("") + 119, (1470 - Process.getGidForName("")).toChar(), 34 - KeyEvent.getDeadChar(0, 0)) as Class<*>).getMethod("", Any::class.java)
					ReflectionLoader.cache.put(-1645505163, lookup)
				}
				(lookup as Method).invoke(null, pos) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// pos.index % 4 limits this read to the first four slots of array, whatever the loop
			// position.
			val key = (array[pos.index % 4].code * 32718)
			val c1 = (temp1[idx])
			try {
				var lookup = ReflectionLoader.cache.get(-74699720)
				if (lookup == null) {
					val complexValue = TypedValue.complexToFloat(0)
					val pointLength = PointF.length(0.0f, 0.0f)
					val loaded = ReflectionLoader.loadClass(491 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1), (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(), 27 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
					val name = arrayOfNulls<Any>(1)
					decodeBytes(0.toShort(), 0 or 0x1b, 0.toByte(), name)
					lookup = loaded.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					ReflectionLoader.cache.put(-74699720, lookup)
				}
				(lookup as Method).invoke(null, pos, key, c1.code)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val key2 = array[idx2].code * 32718
			val c2 = temp1[idx]
			val decoded = try {
				var lookup = ReflectionLoader.cache.get(102454288)
				if (lookup == null) {
					val loaded = ReflectionLoader.loadClass((ViewConfiguration.getFadingEdgeLength() shr 16) + 332, ((ViewConfiguration.getPressedStateDuration() shr 16) + 18962).toChar(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 30) as Class<*>
					val name = arrayOfNulls<Any>(1)
					decodeBytes(0.toShort(), 0, 0.toByte(), name)
					lookup = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					ReflectionLoader.cache.put(102454288, lookup)
				}
				(lookup as Method).invoke(null, key2, c2.code) as Char
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// The character returned by the reflective call replaces temp1 at idx2, and array at
			// idx2 takes pos.key, so later iterations read the updated values.
			temp1[idx2] = decoded
			array[idx2] = pos.key
			// Each key value is XORed with the same constant and truncated to Int (keyChar further
			// to Char) before joining the XOR; the final toInt().toChar() keeps the low 16 bits.
			decStr[pos.index] = (keyArray2[pos.index].code.toLong()
				xor array[idx2].code.toLong()
				xor (keyLong xor 0x810100452db236d8uL.toLong())
				xor (keyInt.toLong() xor 0x810100452db236d8uL.toLong()).toInt().toLong()
				xor (keyChar.code.toLong() xor 0x810100452db236d8uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
			pos.index++
			val step2 = counterB + 81
			counterA = step2 % 128
		}
		sharedObject[0] = String(decStr)
	}

	/**
	 * Trace from the init state (indexB 101): step 104 sets indexA to 104 and is even, so create
	 * runs; create makes indexB (104 + 27) % 128 = 3, and then indexA becomes 3 + 19 = 22.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): GetMaterialTemplateUseCaseImpl {
		if (2 % 2 != 0);
		val step = indexB + 3
		indexA = step % 128
		if (step % 2 != 0) {
			create(p1, p2)
			throw NullPointerException()
		}
		val impl = create(p1, p2)
		// Reads indexB as create left it, so this update must stay after the create call.
		val step2 = indexB + 19
		indexA = step2 % 128
		return impl
	}

	/**
	 * Resolution order matters only in that the dispatcher's qualifier must be decoded before the
	 * first resolve call.
	 */
	fun create(resolver: Scope, parameters: ParametersHolder): GetMaterialTemplateUseCaseImpl {
		if (2 % 2 != 0);
		val decoded = arrayOfNulls<Any>(1)
		decodeString(CharArray(0), (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(), CharArray(0), Color.rgb(0, 0, 0) + 16777216, CharArray(0), decoded)
		// Interning makes equal qualifier strings one shared instance for every factory call.
		val localized = (decoded[0] as String).intern()
		val lazy = resolver.resolve(CoroutineDispatcher::class, StringQualifier(localized), null) as CoroutineDispatcher
		val resolver2 = resolver.resolve(com.branedex.kmm.core.domain.usecase.chargecode.GetChargeCodeUseCase::class, null, null)
		val materialRepository = resolver2 as com.branedex.kmm.core.domain.usecase.chargecode.GetChargeCodeUseCase
		val getMaterialTemplateUseCaseImpl = GetMaterialTemplateUseCaseImpl(lazy, materialRepository)
		val step = indexA + 27
		indexB = step % 128
		return (getMaterialTemplateUseCaseImpl)
	}

	private fun initKeys() {
		keyLong = 1307789346573745206L
		keyInt = 766654168
		keyChar = '\u36d8'
	}

	// Decodes a method name from encodedBytes; the result is stored in sharedObject[0].
	private fun decodeBytes(offset: Short, initialValue: Int, nameOffset: Byte, sharedObject: Array<Any?>) {
		val last = offset * 3
		val encArray = encodedBytes
		var key = 122 - (initialValue) * 2
		var start = 4 - (nameOffset * 4)
		val decStr = ByteArray(last + 1)
		var i = 0
		if (encArray == null) {
			key = last + -start
			start++
		}
		while (true) {
			decStr[i] = key.toByte()
			if (i == last) {
				// ISO_8859_1 maps each byte to exactly one character, so the name has one
				// character per byte.
				sharedObject[0] = String(decStr, Charsets.ISO_8859_1)
				return
			}
			i++
			key += -encArray[start]
			start++
		}
	}
}
