/*
 * Holds screen state for one selected inspection. A loaded result goes through readInspection into
 * searchResult, a selected id starts a collection of that inspection's offline sync errors into
 * syncErrors, and syncByKey fetches a building that BuildingSyncListener writes into buildingData,
 * which building exposes to isOfflineDirty. loadByAssignee turns a filter type and id into
 * InspectionParams for the parent's loadData. The companion holds a reflective string decoder that
 * readInspection uses to compare one subtype, and it caches reflected methods by integer key so
 * each lookup runs only on a cache miss.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.Assignable
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.data.offline.OfflineRepository
import java.lang.reflect.Method
import kotlin.math.sign

class BillToUseCaseModule(
    apiModule: ApiModule,
    filterUseCaseModule: FilterUseCaseModule,
    loadDataUseCaseImpl: LoadDataUseCaseImpl,
    private val offlineRepository: OfflineRepository
) : BillToUseCaseModule2(apiModule, filterUseCaseModule, loadDataUseCaseImpl) {

    /**
     * Set by readInspection to the name of the building, space or equipment that matches the
     * inspection's subtype.
     */
    val searchResult = ObservableValue<String?>()
    private val itemReceiver = ObservableValue<Boolean>()
    private val countObs = ObservableValue<Int>()
    val readFlag = ObservableValue<Boolean>()
    /**
     * Replaced by SyncErrorCollector with each list emitted for the selected inspection.
     */
    val syncErrors = ObservableValue<List<UnSyncedLocalChangeHistoryEntity>>()
    /**
     * Internal so that BuildingSyncListener can write it, while building below exposes the same
     * object to callers as a read-only Holder.
     */
    internal val buildingData = ObservableValue<Building>()
    val building: Holder<Building> = buildingData

    val buildingId: String?
        get() = currentInspection?.buildingId
    /**
     * Handle to the running sync-error collection, so a new selection can cancel the previous one.
     */
    private var frontListener: FrontListener? = null

    /**
     * Each load refreshes searchResult from the loaded inspection.
     */
    override fun onLoaded(result: InspectionResult) {
        readInspection(result.inspection)
    }

    val isOfflineDirty: Boolean
        get() {
            // Without a signed-in user the answer is false. Otherwise the dispatched check on that
            // user must pass, and only then is the fetched building tested, with no building yet
            // giving false.
            val currentUser = UserSession.currentUser() ?: return false
            if (UserChecks.dispatch(
                    arrayOf<Any?>(currentUser), -1011607560, 1011607564,
                    System.currentTimeMillis().toInt()
                ) as Boolean
            ) {
                val current = building.getValue()
                return current != null && BuildingChecks.isEligible(current)
            }
            return false
        }

    /**
     * Compares the inspection's status against each of the four Status values in turn.
     */
    val isActiveStatus: Boolean
        get() = currentInspection?.status == Status.ACTIVE.get() ||
            currentInspection?.status == Status.OPEN.get() ||
            currentInspection?.status == Status.NEW.get() ||
            currentInspection?.status == Status.ON_HOLD.get()

    /**
     * The cast throws if currentItem holds a non-null value that is not an Inspection.
     */
    private val currentInspection: Inspection?
        get() = currentItem.getValue() as Inspection?

    private fun readInspection(inspection: Inspection) {
        // A null subtype leaves searchResult unchanged, and so does any subtype that matches no
        // branch.
        val subType = inspection.subType ?: return
        when (subType) {
            "property" -> searchResult.setValue(inspection.building?.name)
            "space" -> searchResult.setValue(inspection.space?.name)
            // the encoded subtype is only decoded for names with its hash
            else -> if (subType.hashCode() == 1076356494 &&
                subType == decodeString(
                    Color.rgb(0, 0, 0) + 16777225,
                    charArrayOf(),
                    (62 - Process.getElapsedCpuTime().sign).toByte()
                )
            ) {
                // The hash test runs first, so decoding happens only for subtypes whose hash
                // already matches.
                searchResult.setValue(inspection.equipment?.name)
            }
        }
    }

    /**
     * The types map as follows: 0 sets the assignee and also asks for unassigned items, 1 sets the
     * assignee, 2 sets the team, 3 sets the org, and any other value behaves like 1. A null id
     * becomes the text "null" through toString.
     */
    fun loadByAssignee(type: Int, id: String?) {
        val params = InspectionParams()
        when (type) {
            0 -> {
                params.assignee = listOf(id.toString())
                params.setUnassigned(true)
            }
            1 -> {
                params.assignee = listOf(id.toString())
            }
            2 -> {
                params.teamIds = listOf(id.toString())
            }
            3 -> {
                params.orgIds = listOf(id.toString())
            }
            else -> {
                params.assignee = listOf(id.toString())
            }
        }
        loadData(params)
    }

    protected override fun onSelected(id: String?) {
        // Returns after the parent has handled a null id, and before the earlier collection is
        // cancelled, so in that case that collection keeps running.
        super.onSelected(id)
        if (id == null) {
            return
        }
        // Cancels only a still-active collection, so that errors from a previously selected
        // inspection cannot overwrite syncErrors.
        frontListener?.takeIf { it.isActive }?.cancel(null)
        frontListener = viewModelScope.launch {
            offlineRepository.getInspectionSyncErrors(id).flow
                .collect(SyncErrorCollector(this@BillToUseCaseModule))
        }
    }

    fun syncByKey(id: String?) {
        // The fetch runs on the background dispatcher. Its result arrives later through
        // BuildingSyncListener, not as a return value.
        viewModelScope.launch(CoroutineDispatchers.background) {
            api.fetchBuilding(id, BuildingSyncListener(this@BillToUseCaseModule))
        }
    }

    fun resetOfflineSearch() {
        val repository = offlineRepository
        // With nothing selected, an empty id is passed to the repository.
        val inspectionId = selectedId ?: ""
        repository.resetRetryCountForInspection(inspectionId)
    }

    fun setRead(flag: Boolean) {
        readFlag.update(flag)
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private var cipherTable: CharArray? = charArrayOf()
        private var cipherKey = '\u6e02'

        @JvmStatic
        fun markRead(module: BillToUseCaseModule) {
            module.setRead(true)
        }

        @JvmStatic
        fun assigneeLabel(inspection: Inspection): String? {
            // If both the assignee id and the user are null they compare equal, and the
            // current-user branch is taken. In that branch a null name gives "", while otherwise
            // the name is formatted into the string resource.
            val currentUser = UserSession.currentUser()
            val assigneeName = AssigneeNames.nameOf(inspection as Assignable<*>)
            return if (inspection.assignee?.id == currentUser?.id) {
                assigneeName?.let { ResourceStrings.getString(2131952510, it) } ?: ""
            } else {
                assigneeName
            }
        }

        // Looks up a static method once, caches it and calls it, unwrapping reflection errors
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // Both reflective lookups in decodeString use key 1349265985, so whichever runs
                // first fills the cache and the other lambda never runs.
                var method = ReflectionCache.methods[cacheKey]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the underlying cause, such as the target's own exception inside a
                // reflection wrapper, and rethrows the throwable itself when it has no cause.
                throw e.cause ?: e
            }
        }

        // Decodes a string stored as character pairs looked up in a key table
        private fun decodeString(length: Int, data: CharArray, shift: Byte): String {
            val state = DecodeState()
            var table = cipherTable
            // Each table character is passed through the reflected method before use. A null table
            // skips this step.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = invokeCached(1349265985, {
                        (ReflectionCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 173,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 29
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    }, table[index].code) as Char
                }
                table = mapped
            }
            val key = invokeCached(1349265985, {
                val minVolume = AudioTrack.getMinVolume()
                (ReflectionCache.loadClass(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 173,
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                    29 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            }, cipherKey.code) as Char
            // Used as the grid width, so cell (row, column) sits at index row * keyCode + column.
            val keyCode = key.code

            val output = CharArray(length)
            val pairedLength: Int
            // For an odd length the final character has no partner. It is only reduced by shift,
            // and pairing stops one position earlier, so a length of 7 pairs positions 0 to 5.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (data[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.firstChar = data[state.position].code
                    state.secondChar = data[state.position + 1].code
                    // Two equal characters are not looked up in the table: each one is just
                    // reduced by shift.
                    if (state.firstChar == state.secondChar) {
                        output[state.position] = (state.firstChar - shift).toChar()
                        output[state.position + 1] = (state.secondChar - shift).toChar()
                    } else {
                        // The reflected call receives the state object and keyCode, and its result
                        // is compared with state.secondColumn to choose among the three cases
                        // below.
                        val column = invokeCached(-743926803, {
                            val owner = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L) + 1039,
                                View.getDefaultSize(0, 0).toChar(),
                                19 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            owner.getMethod(
                                decodeName(-1, 0, 1),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        }, state, state, keyCode, state, state, keyCode, state, state, keyCode,
                            state, state, keyCode, state) as Int
                        if (column == state.secondColumn) {
                            val firstIndex = invokeCached(-1282828918, {
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val owner = ReflectionCache.loadClass(
                                    timeout.sign + 740,
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    View.MeasureSpec.getSize(0) + 26
                                ) as Class<*>
                                owner.getMethod(
                                    decodeName(-1, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                            }, state, state, keyCode, keyCode, state, state, keyCode, keyCode,
                                state, keyCode, state) as Int
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same row each column steps back one and wraps. With keyCode
                            // 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + keyCode - 1) % keyCode
                            state.secondColumn = (state.secondColumn + keyCode - 1) % keyCode
                            val firstIndex = state.firstRow * keyCode + state.firstColumn
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else {
                            // In different rows and columns the two columns are swapped. With
                            // keyCode 5, (row 1, column 3) and (row 2, column 0) give indices
                            // 1*5+0 = 5 and 2*5+3 = 13.
                            val firstIndex = state.firstRow * keyCode + state.secondColumn
                            val secondIndex = state.secondRow * keyCode + state.firstColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // Every character, including those reduced by shift alone, is XORed with 0x359a as the
            // last step.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Builds a method name from the stored byte deltas
        private fun decodeName(start: Int, count: Short, seed: Int): String {
            var position = start + 4
            val source: ByteArray? = nameBytes
            // With count 0, size is 1, so the loop returns after writing its first byte and never
            // reads nameBytes.
            val size = count * 3 + 1
            var value = seed * 2 + 114
            val bytes = ByteArray(size)
            if (source == null) {
                value += size
            }
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                index++
                if (index == size) {
                    // each byte becomes a char with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += source!![position]
            }
        }
    }
}
