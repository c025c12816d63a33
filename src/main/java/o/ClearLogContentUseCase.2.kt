/*
 * Holds a view model's state holders and the use cases, repository and dispatcher it loads data
 * from, and exposes read-only StateHolder views of several holders. Construction logs "init", then
 * calls observeChanges, restoreState and startUpdates in that order. Companion entry points
 * forward to launchModuleLoad, loadModuleData or loadData, or return a field. Every accessor first
 * advances two shared counters kept in 0..127, and in most of them the parity of a sum decides
 * whether the call returns or throws.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import com.branedex.kmm.core.domain.usecase.alltasks.GetAllTasksUseCaseImpl
import com.branedex.kmm.core.domain.usecase.buildinggroup.LoadBuildingGroupsUseCase
import com.branedex.kmm.core.domain.usecase.building.LoadBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.buildingcounts.GetBuildingCountsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCase
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.refresh.SetLastRefreshTime
import com.branedex.kmm.core.domain.usecase.workorder.GetWorkOrderListUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.data.offline.OfflineRepository

/**
 * The constructor is private, so only code inside this class can create instances.
 */
class ClearLogContentUseCase private constructor(
    private val buildingCountsUseCase: GetBuildingCountsUseCaseImpl,
    private val filterUseCase: GetFilterUseCaseImpl,
    private val loadBuildingGroupsUseCase: LoadBuildingGroupsUseCase,
    private val loadBuildingsUseCase: LoadBuildingsUseCase,
    private val favBuildingSkipUseCase: GetFavBuildingSkipUseCase,
    private val setLastRefreshTime: SetLastRefreshTime,
    private val workOrderListUseCase: GetWorkOrderListUseCaseImpl,
    private val pmTaskListUseCase: GetPmTaskListUseCaseImpl,
    private val inspectionListUseCase: GetInspectionListUseCaseImpl,
    private val loadDataCallback: LoadDataCallback,
    private val allTasksUseCase: GetAllTasksUseCaseImpl,
    private val offlineRepository: OfflineRepository,
    private val stringIterator: CoroutineDispatcher,

    ) : BaseViewModel() {
    /**
     * Fully qualified runtime class name, used as the log tag in init.
     */
    private val className = this::class.java.name
    /**
     * Holders are vars, but each flag below captures the holder object when the instance is built,
     * so reassigning a holder later would leave its flag pointing at the old object.
     */
    private var currentUserHolder = MutableStateHolder<CurrentUser?>()
    private var searchCountHolder = MutableStateHolder<Int?>(null)
    private var ratingHolder = MutableStateHolder<Int?>(null)
    private var remoteActionHolder = MutableStateHolder<Int?>(null)
    private var controllerHolder = MutableStateHolder<Int?>(null)
    private var customActionHolder = MutableStateHolder<Int?>(null)
    /**
     * Starts at -1, not null like most other Int holders.
     */
    private var descriptionIdHolder = MutableStateHolder<Int?>(-1)
    private var primaryFlagHolder = MutableStateHolder<Boolean?>(false)
    private var textHolder = MutableStateHolder<String?>("")
    private var showEmptyState = MutableStateHolder<Boolean?>(false)
    private var tokenHolder = MutableStateHolder<Boolean?>(false)
    private var timestampHolder = MutableStateHolder<Long?>(0L)
    private var backEventHolder = MutableStateHolder<Boolean?>(false)
    /**
     * Same object as backEventHolder, typed as a read-only StateHolder, so values written through
     * the holder are seen here.
     */
    private val activityResultFlag: StateHolder<Boolean?> = backEventHolder
    private var volumeHolder = MutableStateHolder<Boolean?>(false)
    private val userLeaveHintFlag: StateHolder<Boolean?> = volumeHolder
    private var itemHolder = MutableStateHolder<Int?>(null)
    private var iconHolder = MutableStateHolder<Int?>(null)
    private var queueHolder = MutableStateHolder<Long?>(0L)
    private val trimMemoryFlag: StateHolder<Boolean?> = showEmptyState
    private var writeHolder = MutableStateHolder<String?>("")
    /**
     * Unlike the other flags this is a var, so it can be repointed, and getStringFlag returns
     * whatever it holds at call time.
     */
    private var stringFlag: StateHolder<String?> = writeHolder
    private val userFlag: StateHolder<CurrentUser?> = currentUserHolder
    private val viewModelStoreFlag: StateHolder<Int?> = searchCountHolder
    private val newIntentFlag: StateHolder<Int?> = ratingHolder
    private val countFlag: StateHolder<Int?> = remoteActionHolder
    private val fullyDrawnFlag: StateHolder<Int?> = controllerHolder
    private val observerFlag: StateHolder<Int?> = customActionHolder
    private val descriptionIdFlag: StateHolder<Int?> = descriptionIdHolder
    private val multiWindowFlag: StateHolder<Boolean?> = tokenHolder
    private val menuFlag: StateHolder<Long?> = timestampHolder
    private val reportFlag: StateHolder<Int?> = itemHolder
    private val playbackFlag: StateHolder<Int?> = iconHolder
    private val configFlag: StateHolder<Long?> = queueHolder
    /**
     * Must stay above backPressedFlag, because property initializers run in textual order and the
     * alias reads this holder.
     */
    private var metadataHolder = MutableStateHolder<Boolean?>(false)
    private val backPressedFlag: StateHolder<Boolean?> = metadataHolder
    private var defaultViewModelCreationExtras = ""

    /**
     * Runs after every property initializer above, so all holders and aliases exist before the
     * three calls below.
     */
    init {
        val logRegistry = LogRegistry.Companion
        logRegistry.withTag(className).log("init")
        observeChanges()
        restoreState()
        startUpdates()
    }

    companion object {
        /**
         * Shared by all instances; every update stores a sum modulo 128, so both counters stay in
         * 0..127.
         */
        private var onBackPressedCounter = 0
        private var savedStateCounter = 0

        @JvmStatic
        fun launchModuleLoadFor(instance: ClearLogContentUseCase, type: ModuleType): Any? {
            val i = 2 % 2
            val i1 = onBackPressedCounter + 83
            savedStateCounter = i1 % 128
            val i2 = i1 % 2
            val result = instance.launchModuleLoad(type, true)
            val i3 = onBackPressedCounter + 93
            savedStateCounter = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        @JvmStatic
        suspend fun loadModuleDataFor(
            instance: ClearLogContentUseCase,
            type: ModuleType,
            force: Boolean
        ): Any? {
            val i = 2 % 2
            val i1 = savedStateCounter + 97
            onBackPressedCounter = i1 % 128
            val i2 = i1 % 2
            // type and force pass through unchanged, and no parity check here throws, so the
            // result of loadModuleData is always returned.
            val result = instance.loadModuleData(type, force)
            val i3 = savedStateCounter + 113
            onBackPressedCounter = i3 % 128
            val i4 = i3 % 2
            return result
        }

        @JvmStatic
        suspend fun loadDataFor(instance: ClearLogContentUseCase): Any? {
            val i = 2 % 2
            val i1 = onBackPressedCounter + 99
            savedStateCounter = i1 % 128
            // The third argument is whether onBackPressedCounter + 99 is even, so it depends on
            // earlier calls: a counter of 0 gives 99 and passes false, while a counter of 1 gives
            // 100 and passes true.
            return instance.loadData(null, null, i1 % 2 == 0)
        }

        @JvmStatic
        fun loadBuildingGroupsUseCaseOf(instance: ClearLogContentUseCase): LoadBuildingGroupsUseCase {
            val i = 2 % 2
            val i1 = onBackPressedCounter + 95
            var i2 = i1 % 128
            savedStateCounter = i2
            val i3 = i1 % 2
            // With onBackPressedCounter at 0, 95 is odd, so the first check passes. Then 95 + 39 =
            // 134 stores 6 in onBackPressedCounter, and 134 is even, so the use case is returned.
            val loadBuildingGroups = instance.loadBuildingGroupsUseCase
            if (i3 == 0) {
                throw NullPointerException()
            }
            i2 += 39
            onBackPressedCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return loadBuildingGroups
        }

        @JvmStatic
        suspend fun loadDefaultDataFor(instance: ClearLogContentUseCase): Any? {
            val i = 2 % 2
            val i1 = onBackPressedCounter + 71
            savedStateCounter = i1 % 128
            val i2 = i1 % 2
            // The third argument here is null, not a Boolean. With onBackPressedCounter at 0,
            // savedStateCounter becomes 71, and 71 + 103 = 174 is even, so the result is returned.
            // An odd sum throws after loadData has run.
            val result = instance.loadData(null, null, null)
            val i3 = savedStateCounter + 103
            onBackPressedCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        @JvmStatic
        private fun getActivityResultFlag(args: Array<Any?>): Any? {
            // args[0] must be a non-null instance of this class; an empty array, null or another
            // type fails here before any counter changes.
            val instance = args[0] as ClearLogContentUseCase
            val i = 2 % 2
            val save = savedStateCounter
            val i1 = save + 97
            onBackPressedCounter = i1 % 128
            val i2 = i1 % 2
            val flag = instance.activityResultFlag
            // Both sums start from the same saved value, so the second does not see the first
            // update. A value of 0 gives 97, then 81, and 81 is odd, so this call throws
            // NullPointerException.
            val i3 = save + 81
            onBackPressedCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return flag
        }

        @JvmStatic
        private fun getStringFlag(args: Array<Any?>): Any? {
            val instance = args[0] as ClearLogContentUseCase
            val i = 2 % 2
            val i1 = onBackPressedCounter + 23
            val i2 = i1 % 128
            savedStateCounter = i2
            val i3 = i1 % 2
            // No parity check here throws, so the current stringFlag is always returned.
            val flag = instance.stringFlag
            val i4 = i2 + 29
            onBackPressedCounter = i4 % 128
            val i5 = i4 % 2
            return flag
        }

        @JvmStatic
        private fun getUserFlag(args: Array<Any?>): Any? {
            val instance = args[0] as ClearLogContentUseCase
            val i = 2 % 2
            var save = savedStateCounter
            val i1 = save + 61
            onBackPressedCounter = i1 % 128
            val i2 = i1 % 2
            // 61 and 15 are both odd, so the two sums share parity, and userFlag is returned only
            // when savedStateCounter is odd. From 0, the sum 61 is odd and NullPointerException is
            // thrown.
            val flag = instance.userFlag
            if (i2 != 0) {
                throw NullPointerException()
            }
            save += 15
            onBackPressedCounter = save % 128
            if (save % 2 != 0) {
                val i3 = 99 / 0
            }
            return flag
        }
    }

    /**
     * Returns volumeHolder. From onBackPressedCounter 0, 105 is odd, so the flag is returned and
     * onBackPressedCounter becomes (105 + 39) % 128 = 16.
     */
    val userLeaveHint: StateHolder<Boolean?>
        get() {
            val i = 2 % 2
            val i1 = onBackPressedCounter + 105
            var i2 = i1 % 128
            savedStateCounter = i2
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            val flag = userLeaveHintFlag
            i2 += 39
            onBackPressedCounter = i2 % 128
            val i3 = i2 % 2
            return flag
        }

    /**
     * Returns showEmptyState and never throws. Both sums use the same onBackPressedCounter value,
     * and savedStateCounter ends at that value + 103, modulo 128.
     */
    val trimMemory: StateHolder<Boolean?>
        get() {
            val i = 2 % 2
            val save = onBackPressedCounter
            val i1 = save + 73
            savedStateCounter = i1 % 128
            val i2 = i1 % 2
            val flag = trimMemoryFlag
            val i3 = save + 103
            savedStateCounter = i3 % 128
            val i4 = i3 % 2
            return flag
        }

    /**
     * Returns remoteActionHolder. Both sums are onBackPressedCounter + 93, so savedStateCounter
     * gets the same value twice. An even sum, such as 94 from a counter of 1, ends in
     * ArithmeticException from division by zero.
     */
    val count: StateHolder<Int?>
        get() {
            val i = 2 % 2
            val save = onBackPressedCounter
            val i2 = save + 93
            savedStateCounter = i2 % 128
            val i3 = i2 % 2
            val flag = countFlag
            val i4 = save + 93
            savedStateCounter = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 15 / 0
            }
            return flag
        }

    /**
     * Returns controllerHolder. 119 + 103 = 222 is even, so the last sum has the parity of the
     * starting savedStateCounter. From 0 it is 222, which throws NullPointerException, while an
     * odd start returns the flag.
     */
    val pageIndexFlag: StateHolder<Int?>
        get() {
            val i = 2 % 2
            val i1 = savedStateCounter + 119
            val i2 = i1 % 128
            onBackPressedCounter = i2
            val i3 = i1 % 2
            val flag = fullyDrawnFlag
            val i4 = i2 + 103
            savedStateCounter = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return flag
        }

    /**
     * Returns searchCountHolder only when savedStateCounter + 73 is even. From 0, 73 is odd and
     * division by zero throws ArithmeticException.
     */
    val viewModelStore: StateHolder<Int?>
        get() {
            val i = 2 % 2
            val i1 = savedStateCounter + 73
            onBackPressedCounter = i1 % 128
            val i2 = i1 % 2
            val flag = viewModelStoreFlag
            if (i2 != 0) {
                val i3 = 8 / 0
            }
            return flag
        }

    /**
     * Returns ratingHolder. 19 + 69 = 88 is even, so the checked sum keeps the parity of
     * savedStateCounter. From 0 it is 88, which throws NullPointerException.
     */
    val newIntent: StateHolder<Int?>
        get() {
            val i = 2 % 2
            val i1 = savedStateCounter + 19
            val i2 = i1 % 128
            onBackPressedCounter = i2
            val i3 = i1 % 2
            val flag = newIntentFlag
            val i4 = i2 + 69
            savedStateCounter = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return flag
        }

    /**
     * Returns customActionHolder. The parity check comes before the read. From 0, 89 is odd, so
     * the call returns, and onBackPressedCounter becomes (89 + 49) % 128 = 10.
     */
    val observer: StateHolder<Int?>
        get() {
            val i = 2 % 2
            val i1 = onBackPressedCounter + 89
            var i2 = i1 % 128
            savedStateCounter = i2
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            val flag = observerFlag
            i2 += 49
            onBackPressedCounter = i2 % 128
            val i3 = i2 % 2
            return flag
        }
}
