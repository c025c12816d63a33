/*
 * A ViewModel that asks the all-tasks use case for a task total and publishes it, along with an
 * error message, through the mutable holders declared here. fetchAllTaskCount turns an optional
 * saved filter into a one-row AllTaskParams request. It writes the returned count to the favourite
 * or the all-task holder, chosen by favouriteView. On failure it writes 0 and records an error
 * message only if none is already set. The public accessors and fetchCount pass the instance and
 * integer keys to a shared dispatch call, and the companion counters are shared by every instance.
 */
package o

import androidx.lifecycle.ViewModel
import timber.log.Timber

import android.util.Log
import com.branedex.kmm.common.params.AllTaskParams
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.core.domain.usecase.alltasks.GetAllTasksUseCaseImpl
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionListUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import o.isDownloading
import o.setFormId

/**
 * The injected isDownloading holders are only read here. The results go into the lateinit
 * setFormId holders below, through IconCompatParcelizer.
 */
class ClearLogContentUseCase(
    private val getInspectionListUseCase: GetInspectionListUseCaseImpl,
    private val loadDataEvents: LoadDataEvents,
    private val getAllTasksUseCase: GetAllTasksUseCaseImpl,
    private val tag: String,
    private val currentUserState: isDownloading<CurrentUser?>,
    private val allTaskCountState: isDownloading<Int>,
    private val favouriteTaskCountState: isDownloading<Int>,
    private val gridVisibilityState: isDownloading<Boolean>
) : ViewModel() {

    // StateFlows
    private lateinit var mutableCurrentUser: setFormId<CurrentUser?>
    /**
     * These holders are lateinit, so reading or writing one before it is assigned throws
     * UninitializedPropertyAccessException. favouriteTaskCount, allTaskCount, mutableErrorMessage
     * and errorMessage must be set before fetchAllTaskCount runs.
     */
    private lateinit var operationsCount: setFormId<Int>
    private lateinit var inspectionCount: setFormId<Int>
    private lateinit var formCount: setFormId<Int>
    private lateinit var assetCount: setFormId<Int>
    private lateinit var gridVisibility: setFormId<Boolean>
    private lateinit var teamVisibility: setFormId<Boolean>
    private lateinit var favouriteTaskCount: setFormId<Int>
    private lateinit var allTaskCount: setFormId<Int>
    private lateinit var mutableErrorMessage: setFormId<String?>
    /**
     * Read through write() to decide whether a new failure may replace the current message, so the
     * first message set stays until it is cleared.
     */
    private lateinit var errorMessage: isDownloading<String?>

    // Requests a single all-task page to read the total count
    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchAllTaskCount(
        statuses: List<Status>,
        filter: SaveFilterObj?,
        favouriteView: Boolean
    ) {
        // A fresh params object is built on each call, so no filter values carry over from an
        // earlier request.
        val params = AllTaskParams()
        params.favBuildingSkip = true
        params.mobile = true
        // Assignee and team ids depend on favouriteView as well as on the filter, so the same
        // filter can give different requests for the favourite and all-task views.
        params.assignee = SaveFilterMapper.assigneeFor(filter, favouriteView)
        params.teamIds = SaveFilterMapper.teamIdsFor(filter, favouriteView)
        // The unchecked cast to List<Int>? only checks the List type at runtime, so a wrong
        // element type fails later, when an element is read.
        params.orgIds = SaveFilterMapper.dispatch(
            arrayOf<Any?>(SaveFilterMapper, filter, favouriteView),
            182453270, -182453267, System.identityHashCode(SaveFilterMapper)
        ) as List<Int>?
        params.status = statuses
        params.updatedSince = CountTasksPlusUseCase.lastUpdatedSince()
        // Only the response's total count is used, so one row at offset 0 keeps the payload small.
        // For example, 250 matching tasks still return count 250.
        params.limit = 1
        params.shouldSendBuidlingIds = true
        params.offset = 0
        // With no saved filter the due date stays null, which leaves the request without a
        // due-date constraint.
        val dueDate = if (filter != null) {
            val next = branchState + 49
            branchCounter = next % 128
            if (next % 2 != 0) {
                filter.dueDate
                throw ArithmeticException("/ by zero")
            } else {
                filter.dueDate
            }
        } else {
            null
        }
        params.dueDate = dueDate
        params.issueType = SaveFilterMapper.issueTypeOf(filter)
        params.priority = SaveFilterMapper.priorityOf(filter)
        params.orgCompanyIds = SaveFilterMapper.orgCompanyIdsOf(filter)
        // sortBy is null without a filter; it is then converted together with ModuleType.Common
        // before being stored as params.sort.
        val sortBy = if (filter != null) {
            val next = branchCounter + 45
            branchState = next % 128
            filter.sortBy
        } else {
            null
        }
        params.sort = SaveFilterMapper.dispatch(
            arrayOf<Any?>(sortBy, ModuleType.Common),
            -1983025522, 1983025531, System.currentTimeMillis().toInt()
        ) as SortBy?
        params.order = SaveFilterMapper.orderOf(filter?.sortOrder)
        // Building ids come from params.currentUser on the freshly built params, not from
        // currentUserState.
        params.buildingIds = SaveFilterMapper.dispatch(
            arrayOf<Any?>(params.currentUser),
            1242623066, -1242623054, System.currentTimeMillis().toInt()
        ) as List<Int>?
        params.buildingGroupIds = BuildingFilter.buildingGroupIds() as List<Int>?
        Log.d(tag, "allTaskBuildingCount: ")
        // Suspends until the use case answers; any response type other than the three handled
        // below changes no holder.
        val response = getAllTasksUseCase.invoke(params)
        when (response) {
            is KmmDataResponse.Success -> {
                val next = branchCounter + 41
                branchState = next % 128
                // Only the holder selected by favouriteView is written. For example, favouriteView
                // = true with count 12 sets favouriteTaskCount to 12 and leaves allTaskCount
                // alone.
                val count = response.data.count
                (if (favouriteView) favouriteTaskCount else allTaskCount).IconCompatParcelizer(count)
            }

            is KmmDataResponse.Error -> {
                // The failed response is sent to the shared error events, paired with null, before
                // the count is reset to 0.
                loadDataEvents.errors.IconCompatParcelizer(Pair(response, null))
                val type = ModuleType.All
                Timber.e(response.exception, "Error in fetching $type counts")
                (if (favouriteView) favouriteTaskCount else allTaskCount).IconCompatParcelizer(0)
                // The exception message is stored only when the current message is null or empty,
                // so an earlier message takes precedence.
                if (errorMessage.write().isNullOrEmpty()) {
                    val next = branchCounter + 75
                    branchState = next % 128
                    if (next % 2 == 0) {
                        mutableErrorMessage.IconCompatParcelizer(response.exception.message)
                        throw NullPointerException()
                    }
                    mutableErrorMessage.IconCompatParcelizer(response.exception.message)
                }
            }

            is KmmDataResponse.ErrorWithMessage -> {
                val type = ModuleType.All
                Timber.e("Error in fetching $type counts")
                (if (favouriteView) favouriteTaskCount else allTaskCount).IconCompatParcelizer(0)
                // isEmpty ends up true when the current message is null or has length 0, the same
                // test as isNullOrEmpty in the branch above.
                val current = errorMessage.write()
                var isEmpty = false
                if (current != null) {
                    val next = branchCounter + 5
                    branchState = next % 128
                    if (next % 2 == 0) {
                        current.length
                        isEmpty = true
                    } else if (current.length == 0) {
                        isEmpty = true
                    }
                } else {
                    isEmpty = true
                }
                if (isEmpty) {
                    val next = branchCounter + 113
                    branchState = next % 128
                    if (next % 2 == 0) {
                        mutableErrorMessage.IconCompatParcelizer(response.message)
                        throw NullPointerException()
                    }
                    mutableErrorMessage.IconCompatParcelizer(response.message)
                }
            }

            else -> {}
        }
    }

    /**
     * Returns nothing. The instance and its keys go to dispatch, which does the work.
     */
    fun refreshCounts() {
        dispatch(arrayOf<Any?>(this), -555997652, 555997665, System.identityHashCode(this))
    }

    fun countValue(): Int? {
        return dispatch(arrayOf<Any?>(this), -349601141, 349601142, System.identityHashCode(this)) as Int?
    }

    @Suppress("UNCHECKED_CAST")
    fun loadingFlow(): isDownloading<Boolean> {
        return dispatch(arrayOf<Any?>(this), 25421248, -25421248, System.identityHashCode(this)) as isDownloading<Boolean>
    }

    @Suppress("UNCHECKED_CAST")
    fun lastRefreshFlow(): isDownloading<Long> {
        return dispatch(arrayOf<Any?>(this), -530505957, 530505967, System.identityHashCode(this)) as isDownloading<Long>
    }

    fun countTotal(): Int {
        // Unlike countValue, the result is cast to a non-null Int, so a null from dispatch throws
        // NullPointerException here.
        return dispatch(arrayOf<Any?>(this), -883720612, 883720621, System.identityHashCode(this)) as Int
    }

    @Suppress("UNCHECKED_CAST")
    fun visibilityFlow(): isDownloading<Boolean> {
        return dispatch(arrayOf<Any?>(this), -1258264885, 1258264887, System.identityHashCode(this)) as isDownloading<Boolean>
    }

    @Suppress("UNCHECKED_CAST")
    fun refreshTimeFlow(): isDownloading<Long> {
        return dispatch(arrayOf<Any?>(this), -1836421760, 1836421764, System.identityHashCode(this)) as isDownloading<Long>
    }

    @Suppress("UNCHECKED_CAST")
    fun messageFlow(): isDownloading<String> {
        return dispatch(arrayOf<Any?>(this), -172289523, 172289535, System.identityHashCode(this)) as isDownloading<String>
    }

    @Suppress("UNCHECKED_CAST")
    fun errorMessageFlow(): isDownloading<String> {
        return dispatch(arrayOf<Any?>(this), -1484917305, 1484917311, System.identityHashCode(this)) as isDownloading<String>
    }

    @Suppress("UNCHECKED_CAST")
    fun currentUserFlow(): isDownloading<CurrentUser> {
        return dispatch(arrayOf<Any?>(this), -633169817, 633169824, System.identityHashCode(this)) as isDownloading<CurrentUser>
    }

    @Suppress("UNCHECKED_CAST")
    fun countFlow(): isDownloading<Int> {
        return dispatch(arrayOf<Any?>(this), -1228583245, 1228583256, System.identityHashCode(this)) as isDownloading<Int>
    }

    // Hands the current continuation to the dispatcher, which may suspend
    private suspend fun fetchCount(
        type: ModuleType,
        statuses: List<Status>,
        filter: SaveFilterObj?,
        favouriteView: Boolean
    ): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
        dispatch(
            arrayOf<Any?>(this, type, statuses, filter, favouriteView, continuation),
            -1879274476, 1879274481, System.identityHashCode(this)
        )
    }

    /**
     * The companion state is static, so every instance reads and updates the same counters.
     */
    companion object {
        private val decodeTable = byteArrayOf()

        // Branch counters updated along the execution paths
        private var branchCounter = 0
        /**
         * Each update takes a sum modulo 128, which keeps both counters within 0..127.
         */
        private var branchState = 0

        /**
         * Returns the size of the building list for the current user value. For example, with
         * branchCounter at 0, second is 61, which is odd, so the size is returned.
         */
        private fun userBuildingCount(args: Array<Any?>): Any {
            val useCase = args[0] as ClearLogContentUseCase
            val first = branchCounter + 67
            branchState = first % 128
            val size = BuildingFilter.buildingsOf(useCase.currentUserState.write()).size
            val second = branchCounter + 61
            branchState = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return size
        }

        @JvmStatic
        fun isAvailable(): Boolean {
            val first = branchCounter + 67
            branchState = first % 128
            val second = branchState + 53
            branchCounter = second % 128
            return true
        }

        /**
         * Fills a buffer of length * 3 + 1 bytes, so length 2 gives 7. The first byte is 115 -
         * seed * 3, and each later byte is the previous value minus the next table entry, starting
         * at index offset + 5. The bytes are read as ISO-8859-1 into out[0].
         */
        private fun decodeString(seed: Byte, length: Short, offset: Byte, out: Array<Any?>) {
            var index = offset + 4
            var value = 115 - seed * 3
            val table = decodeTable
            val size = length * 3 + 1
            val result = ByteArray(size)
            var position = 0
            if (table == null) {
                value = index - size
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                // Stops once the buffer is full, before another table entry is read, so the table
                // needs only size - 1 entries after the starting index.
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = table[index]
                position = next
                value -= step
            }
        }
    }
}
