/*
 * A view model that keeps several observable state holders (counts, a text value, a flag, the
 * current user, a click flag and a many-items flag), mostly handing them out as read-only values.
 * A view click logs the view's id and raises the click flag. Text is posted only when it differs
 * from the stored value, and the two reload methods start coroutine work in the view model's
 * scope. The companion's decode builds a string from char, byte or int input using static table,
 * key and flag fields, and caches the methods it looks up reflectively in ReflectionCache.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.branedex.kmm.core.domain.usecase.buildinggroup.LoadBuildingGroupsUseCase
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import java.lang.reflect.Method

class ClearLogContentUseCase : BaseViewModel() {
    /**
     * Only onViewClicked sets this, and only to true; viewClicked exposes it.
     */
    private lateinit var viewClickedState: MutableValueHolder<Boolean>
    private lateinit var tertiaryCountState: MutableValueHolder<Int>
    private lateinit var flagState: MutableValueHolder<Boolean>
    private lateinit var textState: MutableValueHolder<String>
    private lateinit var secondaryCountState: MutableValueHolder<Int>
    private lateinit var primaryCountState: MutableValueHolder<Int>
    private lateinit var currentUserState: MutableValueHolder<com.branedex.kmm.core.interfaces.data.CurrentUser>
    /**
     * Written only by updateHasManyItems.
     */
    private lateinit var hasManyItemsState: MutableValueHolder<Boolean>
    private val primaryCount: ValueHolder<Int>
    private val tertiaryCount: ValueHolder<Int>
    private val currentUser: ValueHolder<com.branedex.kmm.core.interfaces.data.CurrentUser>
    private val secondaryCount: ValueHolder<Int>
    private val loadBuildingGroupsUseCase: LoadBuildingGroupsUseCase
    private val clickLogMessage: String
    private val getFilterUseCase: GetFilterUseCaseImpl

    /**
     * The flag is true only when the registry holds more than 10 items, so 10 items writes false
     * and 11 writes true.
     */
    private fun updateHasManyItems() {
        val collection = ItemRegistry.items()

        val any = collection.size > 10

        hasManyItemsState.write(any)
    }

    fun trigger() {
        handleTrigger()
    }

    /**
     * Returned as the read-only ValueHolder type, so callers can observe the value but cannot
     * write to it through this reference.
     */
    fun viewClicked(): ValueHolder<Boolean> {
        return viewClickedState
    }

    /**
     * A null view logs a null id. The flag is set to true on every call and is never reset here.
     */
    fun onViewClicked(view: View?) {
        AppLog.instance.log(
            clickLogMessage,
            view?.id
        )

        viewClickedState.write(true)
    }

    fun write(s: String) {
        // The no-argument write() returns the current value for the comparison, so posting the
        // same string again is skipped.
        if (s != textState.write()) {
            textState.post(s)
        }
    }

    /**
     * The count is read right after launching and does not wait for the launched work to finish.
     */
    fun read(): Int? {
        ViewModelScopes.scopeOf(this).launch {
            write(ModuleType.All)
        }

        return tertiaryCount.write()
    }

    /**
     * Always returns null, whatever the launched work does.
     */
    fun reloadAll(): Int? {
        ViewModelScopes.scopeOf(this).launch {
            read(ModuleType.All)
        }

        return null
    }

    fun secondaryCountValue(): Int? {

        return secondaryCount.write()
    }

    companion object {
        /**
         * Only its lowest two bits are used, to derive the first decodeName argument.
         */
        private val nameKey: Int
        /**
         * When non-null, every entry is passed through a looked-up method into a fresh copy before
         * lookups, and this array itself is left unchanged.
         */
        private var cipherTable: CharArray? = null
        private var cipherKey = 0
        /**
         * The byte branch is checked first, so when both flags are set, the char input is ignored.
         */
        private var useCharInput = false
        private var useByteInput = false

        @JvmStatic
        private fun textOf(args: Array<Any?>): Any? {
            // Throws ClassCastException if args[0] is not this class.
            val useCase = args[0] as ClearLogContentUseCase
            return useCase.textState
        }

        // Rebuilds a string from whichever encoded input the flags select and stores it in out[0].
        @JvmStatic
        private fun decode(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
            // Method.invoke wraps errors in InvocationTargetException, so the catch below rethrows
            // the cause where there is one.
            try {
                // Holds the index and length that the loops share with the reflective advance
                // call.
                val state = CipherState()
                var table = cipherTable
                if (table != null) {
                    val length = table.size
                    val mapped = CharArray(length)
                    for (i in 0 until length) {
                        val args = arrayOf<Any?>(table[i].code)
                        // A lookup by a fixed key in the shared cache. Only the first miss
                        // resolves the class and name, and later characters reuse the stored
                        // Method.
                        var method = ReflectionCache.methods[-1317867712]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                311 - (KeyEvent.getMaxKeyCode() shr 16),
                                (26240 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 21
                            ) as Class<*>
                            // For example, nameKey 6 gives first 2, second 1 and a third argument
                            // of 0, each one less than the one before.
                            val first = (nameKey and 3).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toShort(), (second - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1317867712] = method
                        }
                        // The null receiver means a static method taking an int, and its result
                        // must be a Char.
                        mapped[i] = (method as Method).invoke(null, *args) as Char
                    }
                    table = mapped
                }

                // The key also goes through a static int method, resolved and cached the same way
                // before the loops.
                val keyArgs = arrayOf<Any?>(cipherKey)
                var keyMethod = ReflectionCache.methods[-1101133625]
                if (keyMethod == null) {
                    val type = ReflectionCache.loadClass(
                        1289 - java.lang.Long.signum(Process.getElapsedCpuTime()),
                        (13148 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                        java.lang.Long.signum(SystemClock.elapsedRealtime()) + 20
                    ) as Class<*>
                    val first: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, first.toShort(), (first - 1).toByte(), name)
                    keyMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1101133625] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int

                // With a byte table, each output slot i reads the input from the end. For length
                // 3, slot 0 reads input[2]. The byte plus offset indexes the table, and key is
                // subtracted from that char.
                if (useByteInput) {
                    // Throws if the flag is set but no byte array was passed.
                    val input = bytes!!
                    state.length = input.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = table!![input[state.length - 1 - state.index] + offset] - key
                        val advanceArgs = arrayOf<Any?>(state, state)
                        var advance = ReflectionCache.methods[2051617730]
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass(
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 228,
                                (java.lang.Long.signum(SystemClock.uptimeMillis()) + 14983).toChar(),
                                25 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                            ReflectionCache.methods[2051617730] = advance
                        }
                        // The loop relies on this call to move state.index forward.
                        (advance as Method).invoke(null, *advanceArgs)
                    }
                    out[0] = String(result)
                    return
                }

                // Same reversed walk, but the offset is subtracted from the char's code instead of
                // added.
                if (useCharInput) {
                    val input = chars!!
                    state.length = input.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = table!![input[state.length - 1 - state.index].code - offset] - key
                        val advanceArgs = arrayOf<Any?>(state, state)
                        var advance = ReflectionCache.methods[2051617730]
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass(
                                AndroidCharacter.getMirror('0').code + 180,
                                (14984 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                TextUtils.lastIndexOf("", '0') + 26
                            ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                            ReflectionCache.methods[2051617730] = advance
                        }
                        // The loop relies on this call to move state.index forward.
                        (advance as Method).invoke(null, *advanceArgs)
                    }
                    out[0] = String(result)
                    return
                }

                // Used when neither flag is set, and throws if ints is null.
                val input = ints!!
                state.length = input.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // For an empty input the loop never runs, and out[0] becomes an empty string.
                    result[state.index] = table!![input[state.length - 1 - state.index] - offset] - key
                    // Unlike the other two branches, this loop advances the index directly, not
                    // through the reflective call.
                    state.index++
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Exceptions without a cause, such as an out-of-range table index, are rethrown as
                // they are.
                throw e.cause ?: e
            }
        }
    }

}
