package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Intent
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewConfiguration
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import o.BitmapImageViewTarget
import org.koin.android.ext.android.get
import shared.CipherState
import o.DeleteMarkupLocationUseCase
import o.GetLogContentUseCaseImpl
import shared.LazyFactory
import shared.LazyValue
import shared.LazyViewModel
import shared.ListsScreenState
import o.PatchPmStepUseCaseImpl
import o.ReflectionCache
import shared.ResultContracts
import shared.ResultLauncher
import shared.ScreenActions
import shared.ScreenCallbacks
import shared.ScreenEvents
import shared.ScreenHost
import shared.ScreenListener
import o.WorkOrderParams
import java.lang.reflect.Method
import java.util.LinkedHashMap

class ListsActivity : BaseOfflineTaskActivity(),
    FiltersListFragment.Callback,
    ScreenCallbacks,
    ScreenActions,
    ScreenEvents,
    TextWatcher,
    ScreenHost,
    AllAssigneesFragmentPlus.Callback,
    AllStatusFragment.Callback,
    WorkOrderParams,
    ScreenListener,
    AllCompaniesFragment.Callback {

    companion object {

        private var cipherByte: Byte = 0
        private var keyCharA: Char = '\u0000'
        private var keyChars: CharArray? = null

        // Counters that only steer the branch parity of the string decoder
        private var cursorIndex: Int = 0
        private var cycleCounter: Int = 0

        // Counters that only steer the branch parity of the accessors and result callbacks
        private var flowSeed: Int = 0
        private var flowState: Int = 0

        @JvmStatic
        private fun logContentUseCase(args: Array<Any?>): Any? {
            // args[0] must be a ListsActivity, or the cast throws ClassCastException. Reading
            // value forces the lazy use case to be created.
            val activity = args[0] as ListsActivity
            val unused = 2 % 2
            val step = flowSeed + 11
            flowState = step % 128
            val parity = step % 2
            val useCase = activity.itemsAdapter.value
            if (parity == 0) {
                throw NullPointerException()
            }
            val nextStep = flowSeed + 75
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 37 / 0
            }
            return useCase
        }

        @JvmStatic
        private fun markupViewModel(args: Array<Any?>): Any? {
            // Reading value creates the view model on first access, scoped to this activity's
            // store.
            val activity = args[0] as ListsActivity
            val unused = 2 % 2
            val step = flowSeed + 77
            flowState = step % 128
            val parity = step % 2
            val viewModel = activity.viewModelHolder.value
            val nextStep = flowState + 57
            flowSeed = nextStep % 128
            val nextParity = nextStep % 2
            return viewModel
        }

        /**
         * Decodes an obfuscated string: character pairs are mapped through the key table,
         * then every character is xor-ed, and the result is stored in out[0].
         */
        @JvmStatic
        private fun decodeString(length: Int, source: CharArray, key: Byte, out: Array<Any?>) {
            val unused = 2 % 2
            // The reflective calls receive this state. The row and column fields read afterwards
            // come from it, so it must stay the same instance for the whole loop.
            val state = CipherState()
            var table = keyChars
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                val step = cycleCounter + 83
                cursorIndex = step % 128
                val parity = step % 2
                // Each key character is mapped one by one, so the table keeps its size. Unequal
                // pairs read the table with !!, so keyChars must be set before any such pair is
                // decoded.
                for (position in 0 until size) {
                    val encoded = table[position]
                    val decoded = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // The lookup is cached under one id, so the class is loaded only once.
                        // Both branches load the same class. View.resolveSizeAndState(0, 0, 0) is
                        // 0, uptime is positive and AudioTrack.getMinVolume() is 0.0, which gives
                        // 173, char 0 and 29.
                        var method = ReflectionCache.methods.get(1349265985)
                        if (method == null) {
                            val classId = 173 - View.resolveSizeAndState(0, 0, 0)
                            val uptime = SystemClock.uptimeMillis()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                classId,
                                ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1).toChar(),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 29,
                            ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1349265985, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException. Rethrowing the
                        // cause gives callers the original exception.
                        throw e.cause ?: e
                    }
                    decodedTable[position] = decoded
                }
                table = decodedTable
            }
            // The grid width is derived from keyCharA through the same mapping as the table
            // characters.
            val widthKey = keyCharA
            val width = try {
                val args = arrayOf<Any?>(widthKey.code)
                var method = ReflectionCache.methods.get(1349265985)
                if (method == null) {
                    // With empty strings these TextUtils calls return 0, which gives the same 173,
                    // char 0 and 29 as the table branch.
                    method = (ReflectionCache.loadClass(
                        TextUtils.getTrimmedLength("") + 173,
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        29 - TextUtils.getOffsetBefore("", 0),
                    ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1349265985, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairLength: Int
            // With an odd length the last character has no partner and is only shifted by key. For
            // length 5, pairs cover 0..3 and index 4 is shifted alone.
            if (length % 2 != 0) {
                val step = cursorIndex + 41
                cycleCounter = step % 128
                val parity = step % 2
                pairLength = length - 1
                result[pairLength] = (source[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                val step = cycleCounter + 109
                cursorIndex = step % 128
                if (step % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < pairLength) {
                    state.first = source[state.index]
                    state.second = source[state.index + 1]
                    // A pair of identical characters is not looked up in the table. Both are only
                    // shifted by key.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val columnIndex = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width.code
                            args[10] = state
                            args[9] = state
                            args[8] = width.code
                            args[7] = state
                            args[6] = state
                            args[5] = width.code
                            args[4] = state
                            args[3] = state
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods.get(-743926803)
                            if (method == null) {
                                // PointF.length(0, 0) is 0, lastIndexOf on an empty string is -1,
                                // and any scroll bar size below 256 shifts to 0. That gives 1039,
                                // char 0 and 19.
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val cipherClass = ReflectionCache.loadClass(
                                    1039 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 19,
                                ) as Class<*>
                                val zero = 0.toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                // The method name is itself produced by decodeName before the
                                // lookup, so this only runs on the first uncached call.
                                decodeName(50, zero, zero.toShort(), nameOut)
                                method = cipherClass.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                )
                                ReflectionCache.methods.put(-743926803, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In a shared column only the first index comes from the reflective call.
                        // The second is computed inline from the row and column fields.
                        if (columnIndex == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width.code
                                args[8] = state
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = state
                                args[4] = state
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methods.get(-1282828918)
                                if (method == null) {
                                    val elapsed = SystemClock.elapsedRealtime()
                                    // elapsedRealtime is positive after boot, which gives class id
                                    // 741 and a last argument of 26.
                                    val classId = 742 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                                    val classKey = TextUtils.getOffsetBefore("", 0).toChar()
                                    val elapsedAgain = SystemClock.elapsedRealtime()
                                    val cipherClass = ReflectionCache.loadClass(
                                        classId,
                                        classKey,
                                        27 - (if (elapsedAgain < 0L) -1 else if (elapsedAgain == 0L) 0 else 1),
                                    ) as Class<*>
                                    val zero = 0.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(48, zero, zero.toShort(), nameOut)
                                    method = cipherClass.getMethod(
                                        nameOut[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methods.put(-1282828918, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Cells are laid out row by row, so with width 5, row 2, column 3 is
                            // index 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowStep = cursorIndex + 113
                            cycleCounter = rowStep % 128
                            val rowParity = rowStep % 2
                            // In a shared row each column moves one step left and wraps, so with
                            // width 5 column 0 becomes 4. Adding the width before subtracting 1
                            // keeps the operand non-negative.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else {
                            // In a different row and column, each character takes the other one's
                            // column and keeps its own row.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The xor runs over every position after substitution, including the unpaired tail and
            // identical pairs. Applying 0x359a twice restores the character.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }
    }

    private var screenState: ListsScreenState? = null

    private var stateFlag = false

    /**
     * Created eagerly with this activity during construction, before any lifecycle callback has
     * run.
     */
    private val patchStep = PatchPmStepUseCaseImpl(this)

    /**
     * Resolved from Koin only on first access. The synchronized mode lets concurrent first reads
     * share one instance.
     */
    private val itemsAdapter: LazyValue<GetLogContentUseCaseImpl> =
        LazyFactory.create(BitmapImageViewTarget.SYNCHRONIZED) {
            get<GetLogContentUseCaseImpl>()
        }

    /**
     * LinkedHashMap keeps the fragments in the order they were added, keyed by string.
     */
    private val listFragments = LinkedHashMap<String, GroupByContentListFragment<*, *, *>>()

    private var searchQuery = ""
    private var selectedFilterId = ""
    private var selectedFilterName = ""

    /**
     * Bound to this activity's ViewModelStore, so the instance survives configuration changes.
     */
    private val viewModelHolder: LazyValue<DeleteMarkupLocationUseCase> = LazyViewModel(
        DeleteMarkupLocationUseCase::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    /**
     * Launchers must be registered before the activity is started. Registering them in property
     * initializers meets that rule.
     */
    private var primaryLauncher: ResultLauncher<Intent> =
        registerForActivityResult(ResultContracts.StartForResult()) { result ->
            val unused = 2 % 2
            val step = flowSeed + 107
            flowState = step % 128
            val parity = step % 2
            handleLauncherResult(this, result)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

    /**
     * Same registration constraint as primaryLauncher. The result is forwarded through dispatch
     * together with this activity.
     */
    private var secondaryLauncher: ResultLauncher<Intent> =
        registerForActivityResult(ResultContracts.StartForResult()) { result ->
            val unused = 2 % 2
            val step = flowState + 33
            flowSeed = step % 128
            val parity = step % 2
            dispatch(arrayOf<Any?>(this, result), -513971882, 513971883, System.currentTimeMillis().toInt())
            val nextStep = flowSeed + 17
            flowState = nextStep % 128
            val nextParity = nextStep % 2
        }

}
