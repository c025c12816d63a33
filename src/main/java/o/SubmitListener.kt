/*
 * Handles a successful load by launching work that stores the inspection, records its form id and
 * submits the pending action. When the model reports it is not initialized, the same work also
 * saves the inspection id, applies the result and stores the current time under a key that decrypt
 * rebuilds at run time. decrypt shifts each input char by an offset and passes it through a decode
 * method looked up by reflection. It then rotates the chars and optionally reverses them.
 * decodeName builds the reflective method name from NAME_BYTES.
 */
package o

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Passed as the second argument to the reflective per-character decode call.
 */
private const val DECODE_KEY = -639441990
private val NAME_BYTES = byteArrayOf()

class SubmitListener internal constructor(
    private val module: InspectionViewModel,
    private val task: PendingAction
): InspectionLoadListener {
    override fun onLoaded(event: InspectionLoadResult) {
        // The handling is passed in as a lambda, so it runs when the launcher invokes it, not
        // directly inside onLoaded.
        CoroutineLauncher.launch(
            ViewModelScopes.scopeOf(module),
            CoroutineContexts.background(),
            null,
            { _: Any?, _: Any? ->
                module.inspectionState().update(event.inspection)
                // form may be null, in which case setFormId receives null.
                val id = event.inspection.form?.id
                module.setFormId(id)
                // The task is submitted only after the inspection and form id are stored.
                InspectionViewModel.pendingActions(module).submit(task)

                // Saving the id, applying the result and writing the refresh time happen only in
                // this branch.
                if (!InspectionViewModel.isInitialized(module)) {
                    InspectionViewModel.saveInspectionId(module, event.inspection.id)
                    module.applyResult(event)
                    val key = decrypt(
                        242 - View.getDefaultSize(0, 0),
                        TextUtils.getOffsetAfter("", 0) + 29,
                        true,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 20,
                        charArrayOf()
                    ).intern()
                    // The stored value is the current local date-time formatted with the refresh
                    // pattern.
                    RefreshTimeStore.save(
                        key,
                        LocalDateTime.now().format(
                            DateTimeFormatter.ofPattern(DateTimePatterns.REFRESH_DATE_TIME_PATTERN.pattern)
                        ).toString()
                    )
                }
                Unit
            },
            2
        )
    }

    // On error, no state is updated and the pending action is not submitted.
    override fun onError(message: String) {
        // No-op
    }
}

// Rebuilds an encoded string: offset and per-char decode via reflection, then rotate and optionally reverse.
private fun decrypt(offset: Int, length: Int, reverse: Boolean, rotation: Int, chars: CharArray): String {
    val state = DecoderState()
    var result = CharArray(length)
    state.index = 0
    while (state.index < length) {
        state.current = chars[state.index]
        // Each char first becomes its code plus offset (offset 3 on code 65 gives 68), then the
        // reflective decode replaces it.
        result[state.index] = (offset + state.current.code).toChar()
        val index = state.index
        try {
            // The Method is looked up once and cached in StringDecoder.methodCache under a fixed
            // key, so later chars and later calls reuse it.
            var decode = StringDecoder.methodCache[-398871381]
            if (decode == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val decoderClass = StringDecoder.loadClass(
                    (ViewConfiguration.getEdgeSlop() shr 16) + 1202,
                    (7756 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                    23 - TextUtils.getOffsetBefore("", 0)
                ) as Class<*>
                decode = decoderClass.getMethod(
                    decodeName(-1, 0, 0),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                StringDecoder.methodCache[-398871381] = decode
            }
            result[index] = (decode as Method).invoke(null, result[index].code, DECODE_KEY) as Char
        } catch (e: Throwable) {
            // Reflection wraps exceptions from the target, so rethrowing the cause surfaces the
            // original error rather than the wrapper.
            throw e.cause ?: e
        }
        // Advances state.index
        try {
            // The reverse loop below uses this same cache key, so whichever loop runs first fills
            // the entry.
            var advance = StringDecoder.methodCache[-468498406]
            if (advance == null) {
                advance = (StringDecoder.loadClass(
                    3251 - View.resolveSize(0, 0),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                    TextUtils.indexOf("", "", 0) + 20
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                StringDecoder.methodCache[-468498406] = advance
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The first rotation chars move to the end, so with length 5 and rotation 2, ABCDE becomes
    // CDEAB. A rotation greater than length makes arraycopy throw.
    if (rotation > 0) {
        state.shift = rotation
        // The copy keeps the original order while both pieces are written back into result.
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
    }
    // Reversal runs after rotation, so CDEAB becomes BAEDC.
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            // This reads from the end, so with length 5, index 0 takes result[4].
            reversed[state.index] = result[length - state.index - 1]
            // Advances state.index
            try {
                var advance = StringDecoder.methodCache[-468498406]
                if (advance == null) {
                    advance = (StringDecoder.loadClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3251,
                        View.resolveSize(0, 0).toChar(),
                        20 - View.resolveSize(0, 0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    StringDecoder.methodCache[-468498406] = advance
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result = reversed
    }
    return String(result)
}

// Builds a reflective method name from NAME_BYTES.
private fun decodeName(offset: Byte, count: Byte, initial: Short): String {
    // Each output byte is a running value that starts at initial * 3 + 120. The value grows by
    // successive NAME_BYTES entries, starting at index offset + 5.
    val source = NAME_BYTES
    val scaled = count * 4
    var value = initial * 3 + 120
    var position = offset + 4
    // With count 0 the output is one byte, and each step below zero adds four more. The loop stops
    // after writing index -4 * count.
    val result = ByteArray(1 - scaled)
    val last = 0 - scaled
    var index = 0
    while (true) {
        result[index] = value.toByte()
        if (index == last) {
            // This String constructor takes a high byte of 0, so each byte becomes the char with
            // the same low 8 bits.
            return java.lang.String(result, 0).toString()
        }
        index++
        position++
        value += source[position]
    }
}
