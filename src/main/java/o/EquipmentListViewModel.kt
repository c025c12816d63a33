/*
 * Loads a building's active equipment through an injected use case, turns each result into an
 * EquipmentObject row and hands the rows to observable holders for a list screen. search starts an
 * IO coroutine that awaits fetchEquipment. fetchEquipment resets the shared result list and
 * success flag, then awaits loadEquipment. loadEquipment runs the use-case call in viewModelScope
 * and joins it, filling totalCount, pageIndex, fetchSucceeded and, for blank searches, the
 * allEquipment cache. Back on Main, search passes either allEquipment or equipmentObjects to
 * equipmentList. equipmentData combines totalCount and equipmentList, NameDecoder builds a string
 * from reflectively fetched methods, and Factory builds the view model from its four arguments.
 */
package o

import timber.log.Timber

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentListUseCaseImpl
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.prism1.phoenix.core.datalayer.model.EquipmentData
import com.branedex.prism1.phoenix.core.datalayer.model.EquipmentObject
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

/**
 * referenceId and referenceName are only copied into private fields; buildingId is the one
 * constructor value the shown code uses, as the building filter of every equipment query.
 */
class EquipmentListViewModel(
        referenceId: String,
        application: ReportedByUserParams,
        referenceName: String,
        buildingId: String
) : LaborListUseCaseImpl<UpdateMarkupLocationUseCaseImpl>(application = application) {
    /**
     * Used as the Timber tag for the error logs in loadEquipment.
     */
    private val className: String = javaClass.name
    /**
     * Reassigned on every search call, so it only references the most recent search coroutine;
     * reading it before the first search throws UninitializedPropertyAccessException.
     */
    private lateinit var searchJob: Job
    /**
     * Overwritten with the response's total count after each successful load.
     */
    private var pageIndex: Int = 0
    private val getEquipmentListUseCase: GetEquipmentListUseCaseImpl by inject()
    val isLoading = setFormId<Boolean>()
    val isEmpty = setFormId<Boolean>()
    var mutableSelectedEquipment = setFormId<EquipmentObject>()
    val selectedEquipment: isDownloading<EquipmentObject> = mutableSelectedEquipment
    private val totalCount = setFormId<Int>()
    var hasMore = setFormId<Boolean>()
    private val message = setFormId<String>()
    /**
     * Replaced by a new list at the start of each fetch and then filled in place by
     * toEquipmentObjects; search shows this list when the search text is non-blank.
     */
    private var equipmentObjects: ArrayList<EquipmentObject> = arrayListOf()
    /**
     * Written inside loadEquipment's coroutine and read by fetchEquipment only after that
     * coroutine has been joined, so the read sees the outcome of the current request.
     */
    private var fetchSucceeded = false
    private val equipmentList = setFormId<List<EquipmentObject>>()
    private val equipmentEvent = setIncludeAuthorsNotes<ArrayList<EquipmentObject>>()
    /**
     * Cache of the unfiltered result; only a successful load with null or empty search text
     * replaces it, so filtered searches leave it untouched.
     */
    internal var allEquipment: MutableList<EquipmentObject> = mutableListOf()
    /**
     * Catches failures that escape search's coroutine, passes false to isLoading and logs the
     * throwable.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
            CoroutineExceptionHandler { _, throwable ->
                isLoading.IconCompatParcelizer(false)
                // Nothing else is reset here, so equipmentList keeps its previous value after such
                // a failure.
                Timber.d(throwable)
            }
    var mutableIsSearching = setFormId<Boolean>()
    var isSearching: isDownloading<Boolean> = mutableIsSearching
    private var referenceId: String = referenceId
    private var referenceName: String = referenceName
    private var buildingId: String = buildingId

    /**
     * Each call first writes UpdateMarkupLocationUseCaseImpl.Loading to onPreparePanel and then
     * starts an independent coroutine; earlier searches are not cancelled, so overlapping calls
     * may finish in any order.
     */
    fun search(searchText: String?) {
        onPreparePanel.write(UpdateMarkupLocationUseCaseImpl.Loading)
        // A fresh CoroutineScope on Dispatchers.IO is made per call, so the work is not bound to
        // viewModelScope's lifetime; only loadEquipment's inner launch is.
        searchJob = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Success is the default, so if await throws, the exception is only logged and the
            // list below is still published.
            var response: KmmDataResponse<*> = KmmDataResponse.Success("")
            // Started with async and awaited at once, so the call behaves like a direct suspend
            // call whose exception surfaces at await.
            val deferred = async { fetchEquipment(searchText, null) }
            try {
                response = deferred.await()
            } catch (e: Exception) {
                Timber.d(e)
            }
            // The holders are updated on the main thread, after the IO work has completed.
            withContext(Dispatchers.Main) {
                if (response is KmmDataResponse.Success<*>) {
                    // Blank text shows the cached full list and other text shows the latest query
                    // result; for example, search("") after a successful load shows every active
                    // item, while search("pump") shows only that query's rows.
                    equipmentList.IconCompatParcelizer(if (searchText.isNullOrEmpty()) allEquipment else equipmentObjects)
                }
            }
        }
    }

    /**
     * Returns Success("Success") only when loadEquipment set fetchSucceeded, otherwise
     * ErrorWithMessage("Fail"); the Flow that loadEquipment returns is not used here.
     */
    private suspend fun fetchEquipment(searchText: String?, assetId: String?): KmmDataResponse<*> {
        equipmentObjects = ArrayList()
        // Cleared before each request so that a success from an earlier request cannot be reported
        // for this one.
        fetchSucceeded = false
        loadEquipment(searchText, assetId)
        return if (fetchSucceeded) {
            KmmDataResponse.Success("Success")
        } else {
            KmmDataResponse.ErrorWithMessage("Fail")
        }
    }

    /**
     * The use case runs in a viewModelScope coroutine, and join() suspends until it has finished,
     * so the returned flow emits a snapshot of the completed result: the loaded rows on success,
     * or an empty list on any failure.
     */
    internal suspend fun loadEquipment(
            searchText: String?,
            assetId: String?
    ): Flow<List<EquipmentObject>> {
        val equipment: MutableList<EquipmentObject> = ArrayList()
        viewModelScope.launch {
            try {
                // Every query filters to this view model's building and to ACTIVE status; the
                // asset filter and search text are added on top.
                val params = EquipmentParams()
                params.buildingIds = listOf(buildingId)
                params.status = listOf(Status.ACTIVE)
                // An asset filter is added only when assetId is non-empty and differs from the
                // string built by NameDecoder.
                if (!assetId.isNullOrEmpty()) {
                    val decoded = NameDecoder.decodeName(
                            -85 - ExpandableListView.getPackedPositionType(0L),
                            (-1 - TextUtils.lastIndexOf("", '0')).toShort(),
                            56114958 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (AndroidCharacter.getMirror('0').code - 48).toByte(),
                            765486687 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    )
                    // intern() returns the canonical instance, but != in Kotlin compares contents,
                    // so the result is the same as comparing the strings directly.
                    if (assetId != decoded.intern()) {
                        params.assetId = listOf(assetId)
                    }
                }
                params.searchText = searchText

                // Only Success changes state; both error branches just log, leaving fetchSucceeded
                // false and allEquipment unchanged.
                when (val result = getEquipmentListUseCase.invoke(params)) {
                    is KmmDataResponse.Success<*> -> {
                        // The data is cast to PagedResponse and its results to a list of
                        // Equipment; a data value of another type makes the cast throw, which the
                        // outer catch logs as a failed load.
                        @Suppress("UNCHECKED_CAST")
                        val list = toEquipmentObjects((result.data as PagedResponse<*>).results as List<Equipment?>?)
                        // The total count from the response is passed to totalCount, which
                        // equipmentData combines with equipmentList.
                        totalCount.IconCompatParcelizer((result.data as PagedResponse<*>).count)
                        pageIndex = (result.data as PagedResponse<*>).count
                        // Copies the rows out of equipmentObjects, so the list emitted by the flow
                        // is separate from the one toEquipmentObjects reuses.
                        equipment.clear()
                        equipment.addAll(list)
                        fetchSucceeded = true
                        // The unfiltered list is only refreshed when no search text is given
                        if (searchText.isNullOrEmpty()) {
                            allEquipment.clear()
                            allEquipment.addAll(list)
                        }
                    }
                    is KmmDataResponse.Error -> {
                        // Error carries an exception and ErrorWithMessage carries text, so each is
                        // logged in its own form under className.
                        Timber.tag(className).e(result.exception, "Error in fetching Equipments")
                    }
                    is KmmDataResponse.ErrorWithMessage -> {
                        Timber.tag(className).e("Error in fetching Equipments: ${result.message}")
                    }
                }
            } catch (e: Exception) {
                // Any exception from building params, the use case or the casts ends here; the
                // coroutine completes normally, so join() still returns and an empty list is
                // emitted.
                Timber.d(e)
            }
        }.join()
        // The flow is cold and emits the list once for each collector.
        return flow { emit(equipment) }
    }

    fun equipmentData(): setFormId<EquipmentData> {
        setFormId(EquipmentData(0, emptyList()))
        // Combines totalCount and equipmentList through
        // passwordReset.MediaBrowserCompatCustomActionResultReceiver; a missing count becomes 0
        // and a missing list an empty list, so EquipmentData always has both parts.
        return passwordReset.MediaBrowserCompatCustomActionResultReceiver(totalCount, equipmentList) { count, list ->
            EquipmentData(count ?: 0, list ?: emptyList())
        }
    }

    /**
     * Clears and refills the shared equipmentObjects and returns that same instance; a null list
     * yields an empty result.
     */
    private fun toEquipmentObjects(list: List<Equipment?>?): List<EquipmentObject> {
        equipmentObjects.clear()
        if (list != null) {
            for (equipment in list) {
                // A null element still produces a row: every field falls back to an empty string,
                // giving EquipmentObject("", "", "", "", "").
                val id = equipment?.id ?: ""
                val name = equipment?.name ?: ""
                val assetTypeName = equipment?.assetType?.name ?: ""
                val assetTypeId = equipment?.assetType?.id ?: ""
                // The display text comes from UpdateWorkflowStatusUseCaseImpl.displayText for each
                // non-null item.
                val text = equipment?.let { UpdateWorkflowStatusUseCaseImpl.displayText(it) } ?: ""
                // Only the asset type id is trimmed; the other fields are stored as they arrive.
                equipmentObjects.add(EquipmentObject(id, name, assetTypeName, text, assetTypeId.trim()))
            }
        }
        return equipmentObjects
    }

    companion object

    /**
     * Builds protected strings at runtime through reflective lookups.
     */
    private object NameDecoder {
        private var shortTable: ShortArray? = null
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 86
        private var stepCounter = 0
        private var roundCounter = 1
        private var tableOffset = -376493156
        private var lengthKey = 1003532892
        private var seedKey = -948473074
        private var nameBytes: ByteArray? = byteArrayOf()

        /**
         * Builds the result string one character at a time. It first gets a length from a
         * reflectively invoked static method, then appends a seed character produced by a second
         * reflective call, then appends length minus one more characters read backwards from
         * nameBytes or shortTable. A length of zero or less returns an empty string.
         */
        fun decodeName(lookupKey: Int, shift: Short, stateSeed: Int, xorMask: Byte, tableIndex: Int): String {
            val ignored = 2 % 2
            val state = DecoderState()
            val builder = StringBuilder()
            val key = lengthKey
            var length: Int = try {
                // Each reflective method is looked up once under its integer key in
                // ReflectionCache.methodCache and reused on later calls.
                var method = ReflectionCache.methodCache.get(1093652749)
                if (method == null) {
                    val type = ReflectionCache.classFor(
                            View.combineMeasuredStates(0, 0) + 295,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            16 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    method = type.getMethod(
                            decodeMethodName(zero.toShort(), minusOne.toShort(), (-minusOne).toByte().toShort()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1093652749, method)
                }
                (method as Method).invoke(null, lookupKey, key) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException;
                // rethrowing the cause lets callers see the original exception.
                throw e.cause ?: e
            }
            val fromTable: Int
            // A length of -1 selects the table path, where the length is recomputed; any other
            // value is used as the length directly.
            if (length == -1) {
                fromTable = 1
            } else {
                val step = roundCounter + 101
                stepCounter = step % 128
                if (step % 2 != 0) {
                    val ignoredQuotient = 2 / 2
                }
                fromTable = 0
            }
            if (fromTable != 0) {
                var bytes = nameBytes
                if (bytes != null) {
                    val size = bytes.size
                    val mapped = ByteArray(size)
                    // Each byte of nameBytes is passed through a reflective one-int method, and
                    // the returned bytes form a new array.
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val byteValue: Byte = try {
                            var method = ReflectionCache.methodCache.get(360733321)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val classId = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1891
                                val classChar = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                                method = (ReflectionCache.classFor(
                                        classId,
                                        classChar,
                                        23 - (if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(360733321, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = byteValue
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val table = nameBytes
                    val offset = tableOffset
                    val position: Int = try {
                        var method = ReflectionCache.methodCache.get(1093652749)
                        if (method == null) {
                            val type = ReflectionCache.classFor(
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 295,
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    16 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = type.getMethod(
                                    decodeMethodName(zero.toShort(), minusOne.toShort(), (-minusOne).toByte().toShort()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1093652749, method)
                        }
                        (method as Method).invoke(null, tableIndex, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the table entry at the reflectively computed position, XORed
                    // with the constant and added to the XORed lengthKey, then truncated to a
                    // byte; the result therefore lies between -128 and 127.
                    length = ((table!![position].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                            + (lengthKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length comes from shortTable instead and is
                    // truncated to a short.
                    length = ((shortTable!![tableIndex + (tableOffset.toLong() xor 0x69a3025d3bd0b23dL).toInt()].toLong()
                            xor 0x69a3025d3bd0b23dL).toInt().toShort()
                            + (lengthKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toShort().toInt()
                }
            }
            // Characters are only produced for a positive length; otherwise builder stays empty.
            if (length > 0) {
                val start = tableIndex + length - 2 + (tableOffset.toLong() xor 0x69a3025d3bd0b23dL).toInt()
                val extra: Int
                if (fromTable != 0) {
                    val step = roundCounter + 73
                    stepCounter = step % 128
                    extra = if (step % 2 == 0) 1 else 0
                } else {
                    extra = 0
                }
                // Sets the index of the first table element that the loop below will read.
                state.index = start + extra
                val seed = seedKey
                // This call receives the state, stateSeed, seedKey and builder; its result is cast
                // to StringBuilder and gets state.current as the first character.
                val result: Any? = try {
                    var method = ReflectionCache.methodCache.get(451210786)
                    if (method == null) {
                        val type = ReflectionCache.classFor(
                                1373 - Color.red(0),
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                21 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = type.getMethod(
                                decodeMethodName(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte().toShort()),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                        )
                        ReflectionCache.methodCache.put(451210786, method)
                    }
                    (method as Method).invoke(null, state, stateSeed, seed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = nameBytes
                if (bytes != null) {
                    val size = bytes.size
                    val mapped = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        // Builds an XORed copy of nameBytes that is used only to choose the branch
                        // below; the loop still reads nameBytes itself.
                        mapped[index] = (bytes[index].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                        index++
                        val step = stepCounter + 91
                        roundCounter = step % 128
                        val ignoredParity = step % 2
                    }
                    bytes = mapped
                }
                // When nameBytes is present, characters come from that byte table, otherwise from
                // shortTable.
                val useBytes = if (bytes != null) 1 else 0
                state.position = 1
                // Position starts at 1 because the seed character was already appended, so exactly
                // length characters are produced; for a length of 3, two table reads follow at
                // state.index and state.index minus 1.
                while (state.position < length) {
                    val step = roundCounter + 117
                    stepCounter = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (useBytes != 0) {
                        val value = (nameBytes!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                        // Each character is the previous character's code plus the table value
                        // offset by shift, truncated, and XORed with xorMask; every character
                        // therefore depends on the one before it.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        /**
         * Writes count times 3 plus 1 bytes. The first byte is 101 minus base times 4, and each
         * later byte adds the methodNameBytes entry just after the previous one, starting at start
         * plus 5.
         */
        private fun decodeMethodName(count: Short, start: Short, base: Short): String {
            var index = start + 4
            val last = count * 3
            var value = 101 - base * 4
            val source = methodNameBytes
            val output = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                value = index + value
                position = -1
            }
            while (true) {
                position++
                output[position] = value.toByte()
                index++
                if (position == last) {
                    // java.lang.String(byte[], hibyte) forms each char from hibyte shifted left 8
                    // bits plus the unsigned byte; with hibyte 0, every char is in the range 0 to
                    // 255.
                    return java.lang.String(output, 0).toString()
                }
                value += source!![index]
            }
        }
    }

    /**
     * Factory for creating [EquipmentListViewModel] instances.
     */
    class Factory(
            private val referenceId: String,
            private val application: ReportedByUserParams,
            private val referenceName: String,
            private val buildingId: String
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored and an EquipmentListViewModel is always returned, cast unchecked
         * to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = EquipmentListViewModel(
                referenceId,
                application,
                referenceName,
                buildingId
        ) as T
    }

}
