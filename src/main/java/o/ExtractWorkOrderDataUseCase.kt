/*
 * Sends analytics events and user profile data to Firebase Analytics through a single shared
 * FirebaseAnalytics instance, which initAnalytics must set before any other call. An event goes
 * from logEvent to dispatchLogEvent, which turns its name and property map into a sanitized event
 * name and a Bundle through buildBundle and its array and collection helpers. setUserProperties
 * sets the user id and a series of user properties. Their keys are produced at run time by
 * decodeString, which builds a substitution grid from cipherTable and cipherKey through methods
 * looked up by reflection and cached in ReflectionCache. decodeString also uses decodeName to get
 * the names of those methods.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.analytics.AnalyticsEvents
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.reflect.Method
import java.util.regex.Pattern
import org.koin.java.KoinJavaComponent

object ExtractWorkOrderDataUseCase {

  /**
   * Set only by initAnalytics. Calling logEvent or setUserProperties before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var firebaseAnalytics: FirebaseAnalytics
  /**
   * Source characters for decodeString's grid. Each one is passed through a reflectively resolved
   * method before use, and the grid is indexed as row * key + column.
   */
  private var cipherTable: CharArray = charArrayOf()
  /**
   * Also passed through that reflective method. The resulting char code becomes the grid width
   * used by decodeString.
   */
  private var cipherKey: Char = '\u6e04'
  /**
   * Byte deltas that decodeName adds one after another to build method names.
   */
  private val nameBytes: ByteArray = byteArrayOf()

  @JvmStatic
  fun initAnalytics(context: Context, dbVersion: String) {
    // Each call replaces the shared instance, so the latest context passed wins.
    with(context) { firebaseAnalytics = FirebaseAnalytics.getInstance(context) }
  }

  @JvmStatic
  fun logEvent(s: AnalyticsEvents) {
    // Wraps the event in a one-element array, because dispatchLogEvent reads the event from
    // args[0].
    dispatchLogEvent(arrayOf(s), 193631045, -193631045, System.currentTimeMillis().toInt())
  }

  @JvmStatic
  fun dispatchLogEvent(args: Array<Any?>, key: Int, negatedKey: Int, timestamp: Int): Any? {
    // If args[0] is not an AnalyticsEvents, this throws ClassCastException before either stage
    // call runs.
    val s = args[0] as AnalyticsEvents
    // stageOne runs before the event is logged and stageTwo after it. If building the bundle or
    // logging throws, stageTwo is not reached.
    LoadPmTasksUseCaseImpl.stageOne()
    val bundle = buildBundle(s.props)
    val eventName = sanitizeName(s.name)
    firebaseAnalytics.logEvent(eventName, bundle)
    LoadPmTasksUseCaseImpl.stageTwo()
    return null
  }

  private fun sanitizeName(name: String): String {
    // The pattern is compiled again on every call, including once per property key from
    // buildBundle.
    val ILLEGAL_CHARACTERS = Pattern.compile("")
    // Pattern matches are removed first and spaces are replaced afterwards, so every remaining
    // space ends up as an underscore.
    val removeCharacters =
      ILLEGAL_CHARACTERS.matcher(name)
        .replaceAll("").replace(" ", "_")

    return removeCharacters
  }

  private fun buildBundle(props: Map<String, Any?>?): Bundle {
    // A null map gives an empty Bundle rather than an error, so events without properties still
    // get logged.
    return if (props == null) Bundle() else {
      val bundle = Bundle()
      props.forEach { (name, value) ->
        val propName = sanitizeName(name)
        // Values of any type not listed here, such as Short, Byte or Map, match no branch and are
        // silently left out of the bundle. Primitive arrays are checked before Array<*> because
        // they are not Array<*> instances.
        when (value) {
          is String -> bundle.putString(propName, value)
          is Boolean -> bundle.putBoolean(propName, value)
          is Int -> bundle.putInt(propName, value)
          is Long -> bundle.putLong(propName, value)
          is Double -> bundle.putDouble(propName, value)
          is Float -> bundle.putFloat(propName, value)
          is Char -> bundle.putChar(propName, value)
          is IntArray -> bundle.putIntArray(propName, value)
          is FloatArray -> bundle.putFloatArray(propName, value)
          is DoubleArray -> bundle.putDoubleArray(propName, value)
          is CharArray -> bundle.putCharArray(propName, value)
          is LongArray -> bundle.putLongArray(propName, value)
          is BooleanArray -> bundle.putBooleanArray(propName, value)
          is Array<*> -> bundle.putArrayValue(propName, value)
          is Collection<*> -> bundle.putCollectionValue(propName, value)
          // A null value is still recorded, as a null string under the key.
          null -> bundle.putString(propName, null)
        }
      }
      bundle
    }
  }

  private fun Bundle.putArrayValue(key: String, listValue: Array<*>) {
    // An empty array has no first element to choose a type from, so it is stored as an empty
    // string array under the key as passed, without sanitizing it again.
    if (listValue.isEmpty()) {
      putStringArray(key, arrayOf())
      return
    }

    val name = sanitizeName(key)
    // The element type is chosen from the first element only, and every later element is cast to
    // it. For example, arrayOf(1, 2L) picks the Int branch and then fails casting 2L. A null or
    // other-typed first element, such as a Char, matches no branch, and nothing is stored.
    when (listValue[0]) {
      is Int -> {
        val intArray = IntArray(listValue.size)
        listValue.forEachIndexed { index, value -> intArray[index] = value as Int }
        putIntArray(name, intArray)
      }
      is Long -> {
        val longArray = LongArray(listValue.size)
        listValue.forEachIndexed { index, value -> longArray[index] = value as Long }
        putLongArray(name, longArray)
      }
      is Float -> {
        val floatArray = FloatArray(listValue.size)
        listValue.forEachIndexed { index, value -> floatArray[index] = value as Float }
        putFloatArray(name, floatArray)
      }
      is Double -> {
        val doubleArray = DoubleArray(listValue.size)
        listValue.forEachIndexed { index, value -> doubleArray[index] = value as Double }
        putDoubleArray(name, doubleArray)
      }
      is String -> {
        val stringArray = arrayOfNulls<String>(listValue.size)
        listValue.forEachIndexed { index, value -> stringArray[index] = value as String }
        putStringArray(name, stringArray)
      }
      is Boolean -> {
        val boolArray = BooleanArray(listValue.size)
        listValue.forEachIndexed { index, value -> boolArray[index] = value as Boolean }
        putBooleanArray(name, boolArray)
      }
    }
  }

  private fun Bundle.putCollectionValue(key: String, listValue: Collection<*>) {
    // Peeks at the first element with its own iterator. A second, fresh iterator is used for
    // filling, so the first element is not skipped.
    val firstValueType = listValue.iterator().run { if (hasNext()) next() else null }
    val it = listValue.iterator()
    val name = sanitizeName(key)
    when (firstValueType) {
      // Covers both an empty collection and a collection whose first element is null. Either way,
      // an empty string array is stored.
      null -> {
        putStringArray(name, arrayOf())
      }
      is Int -> {
        val intArray = IntArray(listValue.size)
        // The array is sized from listValue.size, and each slot pulls exactly one element with
        // it.next(). An element that does not match the first element's type throws
        // ClassCastException.
        intArray.forEachIndexed { index, _ -> intArray[index] = it.next() as Int }
        putIntArray(name, intArray)
      }
      is Long -> {
        val longArray = LongArray(listValue.size)
        longArray.forEachIndexed { index, _ -> longArray[index] = it.next() as Long }
        putLongArray(name, longArray)
      }
      is Float -> {
        val floatArray = FloatArray(listValue.size)
        floatArray.forEachIndexed { index, _ -> floatArray[index] = it.next() as Float }
        putFloatArray(name, floatArray)
      }
      is Double -> {
        val doubleArray = DoubleArray(listValue.size)
        doubleArray.forEachIndexed { index, _ -> doubleArray[index] = it.next() as Double }
        putDoubleArray(name, doubleArray)
      }
      is String -> {
        val stringArray = arrayOfNulls<String>(listValue.size)
        stringArray.forEachIndexed { index, _ -> stringArray[index] = it.next() as String }
        putStringArray(name, stringArray)
      }
      is Boolean -> {
        val boolArray = BooleanArray(listValue.size)
        boolArray.forEachIndexed { index, _ -> boolArray[index] = it.next() as Boolean }
        putBooleanArray(name, boolArray)
      }
    }
  }

  @JvmStatic
  fun setUserProperties(currentUser: CurrentUser) {
    // Only the first account is used. With no accounts, or a null account list, the account values
    // below fall back to empty strings.
    val currentAccount = currentUser.accounts?.firstOrNull()

    currentAccount?.id
    val props = HashMap<String, String>()
    // Each key is produced the same way: decodeString writes a String into a one-element array,
    // which is then cast and interned. The length and offset arguments are computed at run time
    // from platform calls.
    val accountNameKey = arrayOfNulls<Any>(1)
    decodeString(
      (ViewConfiguration.getFadingEdgeLength() shr 16) + 4,
      (47 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
      charArrayOf(),
      accountNameKey
    )
    props[(accountNameKey[0] as String).intern()] = currentAccount?.name ?: ""
    val accountTypeKey = arrayOfNulls<Any>(1)
    decodeString(
      11 - ImageFormat.getBitsPerPixel(0),
      (TextUtils.getOffsetAfter("", 0) + 111).toByte(),
      charArrayOf(),
      accountTypeKey
    )
    props[(accountTypeKey[0] as String).intern()] = currentAccount?.accountType ?: ""
    with(firebaseAnalytics) {
      // setUserId comes before the properties so that they are recorded against this user id.
      setUserId(currentUser.id)
      val nameKey = arrayOfNulls<Any>(1)
      val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      decodeString(
        (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 4,
        ((ViewConfiguration.getTouchSlop() shr 8) + 47).toByte(),
        charArrayOf(),
        nameKey
      )
      setUserProperty(
        (nameKey[0] as String).intern(),
        currentUser.name ?: ""
      )
      val emailKey = arrayOfNulls<Any>(1)
      val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
      decodeString(
        5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
        ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 23).toByte(),
        charArrayOf(),
        emailKey
      )
      setUserProperty(
        (emailKey[0] as String).intern(),
        currentUser.email ?: ""
      )
      val jobFunctionKey = arrayOfNulls<Any>(1)
      decodeString(
        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 12,
        (35 - TextUtils.getOffsetBefore("", 0)).toByte(),
        charArrayOf(),
        jobFunctionKey
      )
      run { setUserProperty((jobFunctionKey[0] as String).intern(), currentUser.jobFunction?.name ?: "") }
      val organizationTypeKey = arrayOfNulls<Any>(1)
      decodeString(
        17 - TextUtils.indexOf("", "", 0),
        (TextUtils.indexOf("", "") + 5).toByte(),
        charArrayOf(),
        organizationTypeKey
      )
      setUserProperty(
        (organizationTypeKey[0] as String).intern(),
        currentUser.organization?.organizationType ?: ""
      )
      val organizationNameKey = arrayOfNulls<Any>(1)
      decodeString(
        ExpandableListView.getPackedPositionGroup(0L) + 17,
        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 62).toByte(),
        charArrayOf(),
        organizationNameKey
      )
      setUserProperty(
        (organizationNameKey[0] as String).intern(),
        currentUser.organization?.name ?: ""
      )
      val profileKey = arrayOfNulls<Any>(1)
      decodeString(
        8 - (ViewConfiguration.getLongPressTimeout() shr 16),
        ((ViewConfiguration.getScrollBarSize() shr 8) + 8).toByte(),
        charArrayOf(),
        profileKey
      )
      // The connectivity profile is resolved from Koin on each call. This throws if no
      // GetUserConnectivityProfile is registered.
      setUserProperty((profileKey[0] as String).intern(), KoinJavaComponent.get<GetUserConnectivityProfile>(GetUserConnectivityProfile::class.java).invoke().name)
      val formKey = arrayOfNulls<Any>(1)
      decodeString(
        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 11,
        (125 - TextUtils.indexOf("", "")).toByte(),
        charArrayOf(),
        formKey
      )
      setUserProperty((formKey[0] as String).intern(), UpdateSerdyFormUseCase.version())
      val countKey = arrayOfNulls<Any>(1)
      decodeString(
        KeyEvent.keyCodeFromString("") + 8,
        (View.resolveSizeAndState(0, 0, 0) + 24).toByte(),
        charArrayOf(),
        countKey
      )
      // readValue's result must be an Int, or the cast throws ClassCastException before the
      // property is set.
      setUserProperty(
        (countKey[0] as String).intern(), (UpdateSerdyFormUseCase.readValue(
          arrayOf<Any?>(), 351108975, -351108975, System.currentTimeMillis().toInt()
        ) as Int).toString()
      )
      val accountNamePropertyKey = arrayOfNulls<Any>(1)
      decodeString(
        TextUtils.indexOf("", "", 0) + 4,
        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 47).toByte(),
        charArrayOf(),
        accountNamePropertyKey
      )
      // The account name and type are set as user properties here, in addition to being stored in
      // props earlier.
      setUserProperty(
        (accountNamePropertyKey[0] as String).intern(),
        currentAccount?.name ?: ""
      )
      val accountTypePropertyKey = arrayOfNulls<Any>(1)
      decodeString(
        (ViewConfiguration.getPressedStateDuration() shr 16) + 12,
        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 111).toByte(),
        charArrayOf(),
        accountTypePropertyKey
      )
      setUserProperty(
        (accountTypePropertyKey[0] as String).intern(),
        currentAccount?.accountType ?: ""
      )
    }
  }

  // Decodes an obfuscated string into out[0]: pairs of chars are substituted through a key-sized
  // grid built from cipherTable, then every char is xor-ed with a fixed mask.
  private fun decodeString(length: Int, offset: Byte, chars: CharArray, out: Array<Any?>) {
    // state carries the position of the current pair, its two characters, and the row and column
    // fields that are read after each reflective call.
    val state = setBoxCornerRadii()
    val sourceTable = cipherTable
    val table = CharArray(sourceTable.size)
    for (index in sourceTable.indices) {
      val args = arrayOf<Any?>(sourceTable[index].code)
      table[index] = try {
        // The table transform and the key transform share cache slot 1349265985, so whichever
        // resolves it first serves both from then on.
        var method = ReflectionCache.methodCache.get(1349265985)
        if (method == null) {
          val scrollFriction = ViewConfiguration.getScrollFriction()
          method = (ReflectionCache.resolveClass(
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 172,
            Gravity.getAbsoluteGravity(0, 0).toChar(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 29
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(1349265985, method)
        }
        (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        // Reflection wraps failures in InvocationTargetException. Rethrowing the cause surfaces
        // the original exception to callers.
        throw e.cause ?: e
      }
    }
    val keyChar: Char = try {
      val args = arrayOf<Any?>(cipherKey.code)
      var method = ReflectionCache.methodCache.get(1349265985)
      if (method == null) {
        method = (ReflectionCache.resolveClass(
          173 - (ViewConfiguration.getJumpTapTimeout() shr 16),
          KeyEvent.keyCodeFromString("").toChar(),
          Color.alpha(0) + 29
        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
        ReflectionCache.methodCache.put(1349265985, method)
      }
      (method as Method).invoke(null, *args) as Char
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    // The transformed key is the grid width. Every index below has the form row * key + column.
    val key = keyChar.code
    val result = CharArray(length)
    val pairedLength: Int
    // With an odd length, the final character has no partner. It is decoded alone by subtracting
    // offset, and only the even-length prefix goes through the pair loop.
    if (length % 2 != 0) {
      pairedLength = length - 1
      result[pairedLength] = (chars[pairedLength].code - offset).toChar()
    } else {
      pairedLength = length
    }
    if (pairedLength > 1) {
      state.index = 0
      while (state.index < pairedLength) {
        state.firstChar = chars[state.index]
        state.secondChar = chars[state.index + 1]
        // A pair of identical characters cannot be placed as two distinct grid cells, so both are
        // only shifted by offset.
        if (state.firstChar == state.secondChar) {
          result[state.index] = (state.firstChar.code - offset).toChar()
          result[state.index + 1] = (state.secondChar.code - offset).toChar()
        } else {
          val columnCheck: Int = try {
            // The reflective method gets state and key. Its result is compared with
            // state.secondColumn to pick which of the three substitution cases applies.
            val args = arrayOf<Any?>(
              state, state, key, state, state, key, state, state, key, state, state, key, state
            )
            var method = ReflectionCache.methodCache.get(-743926803)
            if (method == null) {
              val complexToFloat = TypedValue.complexToFloat(0)
              val cipherClass = ReflectionCache.resolveClass(
                Color.argb(0, 0, 0, 0) + 1039,
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 19
              ) as Class<*>
              val methodName = arrayOfNulls<Any>(1)
              // The method name is built by decodeName when the method is first resolved, then
              // cached under -743926803.
              decodeName(0, 0, 1, methodName)
              method = cipherClass.getMethod(
                methodName[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                Any::class.java
              )
              ReflectionCache.methodCache.put(-743926803, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          if (columnCheck == state.secondColumn) {
            val firstIndex: Int = try {
              val args = arrayOf<Any?>(
                state, state, key, key, state, state, key, key, state, key, state
              )
              var method = ReflectionCache.methodCache.get(-1282828918)
              if (method == null) {
                val cipherClass = ReflectionCache.resolveClass(
                  (ViewConfiguration.getDoubleTapTimeout() shr 16) + 741,
                  ExpandableListView.getPackedPositionGroup(0L).toChar(),
                  26 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                ) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, methodName)
                method = cipherClass.getMethod(
                  methodName[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                )
                ReflectionCache.methodCache.put(-1282828918, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // In this case only the first index comes from a reflective call. The second is
            // computed directly from state's second row and column.
            val secondIndex = state.secondRow * key + state.secondColumn
            result[state.index] = table[firstIndex]
            result[state.index + 1] = table[secondIndex]
          } else if (state.firstRow == state.secondRow) {
            // Same row: both columns move one step left, wrapping around. Adding key - 1 before
            // the modulo keeps the result non-negative. For example, with key 5, column 0 becomes
            // 4 and column 3 becomes 2.
            state.firstColumn = (state.firstColumn + key - 1) % key
            state.secondColumn = (state.secondColumn + key - 1) % key
            val firstIndex = state.firstRow * key + state.firstColumn
            val secondIndex = state.secondRow * key + state.secondColumn
            result[state.index] = table[firstIndex]
            result[state.index + 1] = table[secondIndex]
          } else {
            // Different rows and columns: each character takes the other's column in its own row,
            // swapping the corners of their rectangle.
            val firstIndex = state.firstRow * key + state.secondColumn
            val secondIndex = state.secondRow * key + state.firstColumn
            result[state.index] = table[firstIndex]
            result[state.index + 1] = table[secondIndex]
          }
        }
        // The index advances by two, so each pair is read exactly once.
        state.index += 2
      }
    }
    // The mask is applied to every position, including the odd trailing character handled before
    // the loop.
    for (index in 0 until length) {
      result[index] = (result[index].code xor 0x359a).toChar()
    }
    out[0] = String(result)
  }

  private fun decodeName(count: Int, offset: Int, seed: Int, out: Array<Any?>) {
    val bytes = nameBytes
    // The buffer holds count * 3 + 1 bytes. With count 0 it holds exactly one byte, derived from
    // seed, and nameBytes is never read.
    val last = count * 3
    // offset moves the starting position in nameBytes back by two bytes per unit.
    var position = 4 - offset * 2
    var value = seed * 2 + 114
    val buffer = ByteArray(last + 1)
    var index = -1
    while (true) {
      index++
      buffer[index] = value.toByte()
      // The check runs after the write, so the last slot is filled before returning.
      if (index == last) {
        // Each byte becomes a char with a zero high byte.
        out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
        return
      }
      // Each next byte is the previous value plus the next delta. Sums wrap when truncated by
      // toByte.
      value += bytes[position]
      position++
    }
  }

}
