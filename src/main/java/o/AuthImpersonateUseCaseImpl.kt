/*
 * Supplies static helpers for dynamic forms: per-type default values, display values for phone,
 * currency and date fields, fresh ids, and validation of a form's interactive fields. Validation
 * walks from the form to its section wrappers to their fields, asks the passed
 * OfflineDataV2UseCaseImpl whether each field can be interacted with, and only then applies the
 * rules in validateField. The phone helpers compare a field's value with a string built at run
 * time by decodeString. decodeString maps cipherChars through static methods found by reflection
 * and cached in ReflectionCache, then applies mask, rotation, reversal and shift steps. The init
 * block must fill cipherChars before decodeString runs.
 */
package o

import app.AppLogger

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import com.branedex.kmm.core.global.FormFieldType
import com.branedex.kmm.core.interfaces.data.Form
import com.branedex.kmm.core.interfaces.data.FormField
import com.branedex.kmm.network.model.FormModel
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

/**
 * The only mutable state is cipherChars, which init sets once when the object is first accessed.
 */
object AuthImpersonateUseCaseImpl {

    /** Encoded characters consumed by [decodeString]. */
    private var cipherChars: CharArray? = null

    /** Encoded bytes consumed by [decodeName]. */
    private val nameBytes = byteArrayOf()

    /**
     * This runs on first access to the object, so cipherChars is already set when any phone helper
     * calls decodeString.
     */
    init {
        initCipherChars()
    }

    /** Routes the packed arguments to the default value lookup. */
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, check: Int, stamp: Int): Any? = defaultValueOf(args)

    /**
     * Only args[0] is read, and it is cast to FormField, so any other first element throws
     * ClassCastException. A field whose meta or type is null falls to the else branch, whose null
     * the elvis turns into "". CURRENCY takes its default from SyncTaskUseCase.write().
     */
    private fun defaultValueOf(args: Array<Any?>): Any {
        val field = args[0] as FormField
        return when (field.meta?.formFieldType) {
            FormFieldType.PHONE -> ""
            FormFieldType.CURRENCY -> SyncTaskUseCase.write()
            FormFieldType.TEXT,
            FormFieldType.TEXTAREA,
            FormFieldType.STRING,
            FormFieldType.INT,
            FormFieldType.FLOAT,
            FormFieldType.DATE,
            FormFieldType.CHOICE,
            FormFieldType.TEXTFIELD,
            FormFieldType.UNKNOWN -> ""
            else -> null
        } ?: ""
    }

    /**
     * The key, check and time-stamp arguments are passed to dispatch, which ignores them. The
     * result is cast to String.
     */
    @JvmStatic
    fun defaultValue(field: FormField): String =
        dispatch(arrayOf(field), -279382445, 279382445, System.currentTimeMillis().toInt()) as String

    /** Gives the form and each of its sections a fresh random id. */
    @JvmStatic
    fun assignIds(model: FormModel) {
        // Existing ids are overwritten on every call. Only the form and its direct section
        // wrappers get new ids here.
        model.id = UUID.randomUUID().toString()
        model.children?.forEach { wrapper ->
            wrapper.id = UUID.randomUUID().toString()
        }
    }

    /**
     * Reads the limit from meta.validationRules.rules[0].maxLength.
     * Falls back to 100 when no rule is present.
     */
    @JvmStatic
    fun maxLengthOf(field: FormField): Int =
        field.meta?.validationRules?.rules?.getOrNull(0)?.maxLength?.toInt() ?: 100

    /**
     * A null fieldId is passed on, so any phone check made during this walk gets null as its field
     * id.
     */
    @JvmStatic
    fun isFormValid(form: Form, impl: OfflineDataV2UseCaseImpl): Boolean {
        return validateChildren(form, null, impl)
    }

    /**
     * Returns false on the first invalid field.
     */
    @JvmStatic
    fun validateChildren(form: Form, fieldId: String?, impl: OfflineDataV2UseCaseImpl): Boolean {
        // A null children list is skipped, so a form with no sections, or sections with no fields,
        // counts as valid.
        form.children?.forEach { wrapper ->
            wrapper.children?.forEach { field ->
                AppLogger.read.debug("isValidForm_section_children_field=$field")
                // Fields that are not CAN_INTERACT are skipped entirely, so a required field that
                // cannot be interacted with never fails the form.
                if (impl.write(field) == FieldInteraction.CAN_INTERACT) {
                    val fieldType = field.meta?.formFieldType?.serializedName
                    // Only fields whose serialized type name FormFieldType.contains accepts are
                    // checked; a null name is passed through to contains unchanged.
                    if (FormFieldType.contains(fieldType)) {
                        // Stops at the first failing field, so later fields are neither checked
                        // nor logged.
                        if (!validateField(field, fieldId)) return false
                    }
                }
            }
        }
        return true
    }

    @JvmStatic
    fun validateField(field: FormField, fieldId: String?): Boolean {
        // Branches on customFieldDataType, not formFieldType. For a required field, a non-empty
        // phone, currency or float value must pass its type check; any other required field passes
        // only when its value is non-empty. For example, a required TEXT field with "abc" passes,
        // and one with "" fails.
        if (field.meta?.requirement == true) {
            if (!field.value.isNullOrEmpty() && field.meta?.customFieldDataType == FormFieldType.PHONE.serializedName) {
                return PhoneNumberValidator.isValid(field.value.toString(), fieldId)
            } else if (!field.value.isNullOrEmpty() && field.meta?.customFieldDataType == FormFieldType.CURRENCY.serializedName) {
                // Only the first element that NativeJavaObject("").write returns for the value is
                // checked as a number.
                val checkValue = field.value?.let { NativeJavaObject("").write(it)[0] }
                return UserBaseUseCase.isValidNumber(checkValue.toString())
            } else if (!field.value.isNullOrEmpty() && field.meta?.customFieldDataType == FormFieldType.FLOAT.serializedName) {
                return UserBaseUseCase.isValidNumber(field.value.toString())
            }
            return !field.value.isNullOrEmpty()
        }

        // An optional field passes when it is empty. When it is not empty, only a phone value is
        // checked.
        if (!field.value.isNullOrEmpty() && field.meta?.customFieldDataType == FormFieldType.PHONE.serializedName) {
            return PhoneNumberValidator.isValid(field.value.toString(), fieldId)
        }
        return true
    }

    /** Handles PHONE, CURRENCY, DATE and default cases. */
    @JvmStatic
    fun readValue(field: FormField): String? = when (field.meta?.formFieldType) {
        // When the value contains the decoded string, the result is the text after the first
        // space. If the first space is at index 2, the substring starts at 3. If there is no space
        // (indexOf gives -1) or the space is at index 0, the index becomes the length and the
        // result is "".
        FormFieldType.PHONE -> {
            val decoded = arrayOfNulls<Any>(1)
            (if (!field.value.isNullOrEmpty() && field.value.toString().contains(run {
                    decodeString(byteArrayOf(1), false, intArrayOf(), decoded)
                    (decoded[0] as String).intern()
                })
            ) {
                val index = if (field.value!!.indexOf(" ") > 0) field.value!!.indexOf(" ") + 1 else field.value!!.length
                field.value?.substring(index)
            } else {
                field.value
            }) ?: ""
        }

        FormFieldType.CURRENCY -> {
            // A null value gives index 0. The value is cut only when the SyncTaskUseCase.write()
            // text is found past position 0: with a match at index 5, characters 0 to 4 are
            // returned. Otherwise the raw value is returned, which may be null.
            val index = field.value?.indexOf(SyncTaskUseCase.write()) ?: 0
            if (index > 0) field.value.toString().substring(
                startIndex = 0,
                endIndex = index
            ) else field.value

        }

        FormFieldType.TEXT,
        FormFieldType.TEXTAREA,
        FormFieldType.STRING,
        FormFieldType.INT,
        FormFieldType.FLOAT,
        FormFieldType.CHOICE,
        FormFieldType.TEXTFIELD,
        FormFieldType.UNKNOWN -> field.value ?: ""

        // An ISO_8601 value is reformatted as month-day-year. SimpleDateFormat.parse throws
        // ParseException when the start of the text does not match the pattern, and nothing here
        // catches it.
        FormFieldType.DATE -> {
            if (!field.value.isNullOrEmpty()) {
                val dateInString = field.value
                // A new formatter is built on each call, because SimpleDateFormat keeps mutable
                // parse state.
                val sdf = SimpleDateFormat(
                    DateFormatPattern.ISO_8601.pattern, Locale.getDefault()
                )
                val date = sdf.parse(dateInString ?: "")
                date?.let {
                    val formattedDate =
                        SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(date)
                    formattedDate
                }
            } else {
                ""
            }

        }

        else -> ""
    }

    /** Returns the part of a phone value before its first space. */
    @JvmStatic
    fun firstToken(field: FormField): String = when (field.meta?.formFieldType) {
        // This is the counterpart of readValue's phone branch: it keeps the text before the first
        // space. If the space is at index 2, characters 0 and 1 are returned. With no space, or a
        // space at index 0, the whole value is returned.
        FormFieldType.PHONE -> {
            val decoded = arrayOfNulls<Any>(1)
            if (!field.value.isNullOrEmpty() && field.value?.contains(run {
                    decodeString(byteArrayOf(1), false, intArrayOf(), decoded)
                    (decoded[0] as String).intern()
                }) == true
            ) {
                field.value.toString()
                    .substring(
                        startIndex = 0,
                        endIndex = if (field.value.toString()
                                .indexOf(" ") > 0
                        ) field.value.toString()
                            .indexOf(" ") else field.value.toString().length
                    )
            } else {
                ""
            }
        }

        // Only phone values yield a token; every other type, and a null type, gives "".
        FormFieldType.CURRENCY -> ""
        FormFieldType.TEXT,
        FormFieldType.TEXTAREA,
        FormFieldType.STRING,
        FormFieldType.INT,
        FormFieldType.FLOAT,
        FormFieldType.DATE,
        FormFieldType.CHOICE,
        FormFieldType.TEXTFIELD,
        FormFieldType.UNKNOWN -> ""

        else -> null
    } ?: ""

    /** Returns option text from customControls list, or empty string. */
    @JvmStatic
    fun customControlValue(field: FormField): String {
        // The value is read as an index into customControls. A null value returns "" without
        // logging. A non-numeric value throws NumberFormatException, which is caught, logged and
        // turned into "", as is any exception thrown by the lookup.
        return try {
            val index = field.value?.toInt() ?: return ""
            field.customControls?.get(index) ?: ""
        } catch (e: Exception) {
            AppLogger.read.error(e)
            ""
        }
    }

    private fun initCipherChars() {
        cipherChars = charArrayOf('\udbb7')
    }

    /** Decodes a string from [cipherChars]; params holds offset, length, shift and rotation. */
    private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
        // The cursor is also handed, twice, to the reflective step method inside the mask loop.
        // That loop never advances cursor.position itself, so it can only end when that call moves
        // the position forward.
        val cursor = DecodeCursor()
        // params needs at least four entries, and offset plus length must lie within the mapped
        // source, or arraycopy throws.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = cipherChars
        if (source != null) {
            val count = source.size
            val mapped = CharArray(count)
            // Each source char is replaced by the result of a one-argument static method. The
            // method is resolved once and then cached in ReflectionCache under a fixed key.
            for (i in 0 until count) {
                val current = source[i]
                mapped[i] = try {
                    val args = arrayOf<Any?>(current.code)
                    var method = ReflectionCache.methods[-480715033]
                    // On a cache miss, the class comes from ReflectionCache.loadClass, called with
                    // three computed values, and the method name comes from decodeName.
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val type = ReflectionCache.loadClass(
                            625 - TextUtils.lastIndexOf("", '0'),
                            Color.red(0).toChar(),
                            elapsedCpuTime.compareTo(0L) + 22
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt() or 8, zero, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-480715033] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // This unwraps the InvocationTargetException thrown by Method.invoke, so
                    // callers see the invoked method's own exception.
                    throw e.cause ?: e
                }
            }
            source = mapped
        }
        // Copies the window of length chars starting at offset; every later step works only on
        // this window.
        var chars = CharArray(length)
        System.arraycopy(source, offset, chars, 0, length)
        if (mask != null) {
            val result = CharArray(length)
            cursor.position = 0
            var previous = '\u0000'
            while (cursor.position < length) {
                // The mask byte for each position picks which two-argument method combines the
                // current char with the previous output char.
                if (mask[cursor.position] == 1.toByte()) {
                    val index = cursor.position
                    val current = chars[cursor.position]
                    result[index] = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.methods[127792138]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                Color.argb(0, 0, 0, 0) + 1160,
                                (TextUtils.getCapsMode("", 0, 0) + 63950).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 20
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toInt() or 7, zero, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[127792138] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = cursor.position
                    val current = chars[cursor.position]
                    result[index] = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.methods[1678834727]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (android.os.Process.myPid() shr 22) + 1468,
                                (38497 - AndroidCharacter.getMirror('0').code).toChar(),
                                47 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>
                            val zero: Byte = 0
                            val two = (zero + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, two.toInt(), (two - 2).toByte(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1678834727] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // previous holds the output char, not the input char, so each result depends on
                // the one produced before it.
                previous = result[cursor.position]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods[-649221221]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 452,
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            (android.os.Process.myTid() shr 22) + 20
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), zero, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-649221221] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = result
        }
        // Rotates the window left by rotation places. For length 5 and rotation 2, "abcde" becomes
        // "cdeab": copy[0..1] goes to positions 3 and 4, and copy[2..4] goes to positions 0 to 2.
        // rotation must not exceed length.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reverses the window into a new array, so the loop never reads a char it has already
        // overwritten.
        if (reverse) {
            val result = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                result[cursor.position] = chars[length - cursor.position - 1]
                cursor.position = cursor.position + 1
            }
            chars = result
        }
        // Subtracts the shift from every char code. For example, code 100 with shift 3 becomes 97.
        if (shift > 0) {
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
                cursor.position = cursor.position + 1
            }
        }
        out[0] = String(chars)
    }

    /** Decodes a method name from [nameBytes]. */
    private fun decodeName(first: Byte, offset: Int, last: Byte, out: Array<Any?>) {
        // Every call in this object passes 0 for first and last. The array then has one byte,
        // index equals end on the first pass, and the loop stores 106 - offset and returns before
        // reading nameBytes.
        val lastIndex = last * 3
        val source = nameBytes
        var value = 106 - offset
        var position = 3 - first * 2
        val bytes = ByteArray(1 - lastIndex)
        val end = 0 - lastIndex
        var index: Int
        if (source == null) {
            value += end
            index = 0
        } else {
            index = 0
        }
        while (true) {
            position++
            bytes[index] = value.toByte()
            val nextIndex = index + 1
            if (index == end) {
                // each byte becomes one char with a zero high byte
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // This is reached only when last is non-zero. Each further byte is the previous value
            // plus the next source byte, read from position 4 - 2 * first onward.
            value += source[position]
            index = nextIndex
        }
    }

}
