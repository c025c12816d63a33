/*
 * Holds a screen's state as pairs of mutable and read-only value holders: counts of work orders,
 * PM tasks, inspections, all tasks, buildings and building groups, plus loading, offline, syncing
 * and downloading flags and refresh times. Callers reach behaviour through the static dispatch
 * entry point, passing the owning instance as args[0] and three selector integers. Dispatch folds
 * those integers into one case number. It then handles the case inline or forwards the same args
 * array to a private handler. The inline branches also advance stateCounter and stepCounter, which
 * live in the companion and so are shared by every instance.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.ViewModel
import com.branedex.kmm.core.domain.usecase.alltasks.GetAllTasksUseCaseImpl
import com.branedex.kmm.core.domain.usecase.building.LoadBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.buildingcounts.GetBuildingCountsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.buildinggroup.LoadBuildingGroupsUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCase
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.refresh.SetLastRefreshTime
import com.branedex.kmm.core.domain.usecase.workorder.GetWorkOrderListUseCaseImpl
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.data.offline.OfflineRepository

/**
 * Extends ViewModel, so dispatch case 1 can pass the instance to ViewModelScopes.scopeOf to get a
 * scope for its refresh job.
 */
class ClearLogContentUseCase(
    private val getBuildingCountsUseCase: GetBuildingCountsUseCaseImpl,
    private val getFilterUseCase: GetFilterUseCaseImpl,
    private val loadBuildingGroupsUseCase: LoadBuildingGroupsUseCase,
    private val loadBuildingsUseCase: LoadBuildingsUseCase,
    private val getFavBuildingSkipUseCase: GetFavBuildingSkipUseCase,
    private val setLastRefreshTime: SetLastRefreshTime,
    private val getWorkOrderListUseCase: GetWorkOrderListUseCaseImpl,
    private val getPmTaskListUseCase: GetPmTaskListUseCaseImpl,
    private val getInspectionListUseCase: GetInspectionListUseCaseImpl,
    private val timerCallback: LoadDataTimerCallback,
    private val getAllTasksUseCase: GetAllTasksUseCaseImpl,
    private val offlineRepository: OfflineRepository,
    private val iterator: CoroutineDispatcher = DefaultIterators.create()
) : ViewModel() {
    private val logTag: String
    /**
     * The mutable holders sit alongside read-only ValueHolder fields with matching names and
     * types. Dispatch returns the read-only lastRefreshTime and workOrderCount, while
     * getRefreshingState returns the mutable refreshing holder itself.
     */
    private var mutableCurrentUser: MutableValueHolder<CurrentUser>
    private var mutableWorkOrderCount: MutableValueHolder<Int>
    private var mutablePmTaskCount: MutableValueHolder<Int>
    private var mutableInspectionCount: MutableValueHolder<Int>
    private var mutableAllTasksCount: MutableValueHolder<Int>
    private var mutableBuildingCount: MutableValueHolder<Int>
    private var mutableBuildingGroupCount: MutableValueHolder<Int>
    private var mutableLoading: MutableValueHolder<Boolean>
    private var mutableMessage: MutableValueHolder<String>
    private var mutableRefreshing: MutableValueHolder<Boolean>
    private var mutableOffline: MutableValueHolder<Boolean>
    private var mutableLastRefreshTime: MutableValueHolder<Long>
    private var mutableSyncing: MutableValueHolder<Boolean>
    private val loading: ValueHolder<Boolean>
    private var mutableDownloading: MutableValueHolder<Boolean>
    private val offline: ValueHolder<Boolean>
    private var mutableFilterCount: MutableValueHolder<Int>
    private var mutableRetryCount: MutableValueHolder<Int>
    private var mutableDownloadTime: MutableValueHolder<Long>
    private val downloading: ValueHolder<Boolean>
    private var mutableBuildingName: MutableValueHolder<String>
    private var buildingName: ValueHolder<String>
    private val currentUser: ValueHolder<CurrentUser>
    private val workOrderCount: ValueHolder<Int>
    private val pmTaskCount: ValueHolder<Int>
    private val inspectionCount: ValueHolder<Int>
    private val allTasksCount: ValueHolder<Int>
    private val buildingCount: ValueHolder<Int>
    private val buildingGroupCount: ValueHolder<Int>
    private val syncing: ValueHolder<Boolean>
    private val lastRefreshTime: ValueHolder<Long>
    private val filterCount: ValueHolder<Int>
    private val retryCount: ValueHolder<Int>
    private val downloadTime: ValueHolder<Long>
    private var mutableFavoriteSkipped: MutableValueHolder<Boolean>
    private val favoriteSkipped: ValueHolder<Boolean>
    /**
     * Null until some code assigns a building.
     */
    private var selectedBuildingId: String? = null

    companion object {
        private val decoderBytes = byteArrayOf()
        private val decoderOffset = 133
        private var decodeStateCounter = 0
        private var decodeStepCounter = 1

        /** Branch counters, advanced on every call. */
        @JvmField
        internal var stateCounter = 0

        /**
         * Starts at 1. Every update shown takes a sum modulo 128, so both counters stay within
         * 0..127.
         */
        @JvmField
        internal var stepCounter = 1

        private var encodedChars = charArrayOf('\ub34e')
        private var decodeKey = -855985519
        private var decodeWithTable = true
        private var decodeWithKey = true

        /**
         * Routes a call to its handler by a code computed from the three selector values;
         * the owning instance, where needed, is the first argument.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, shiftCode: Int, maskCode: Int): Any? {
            // The bitwise complements of the selectors feed the case formula below.
            val notShift = shiftCode.inv()
            val notMask = maskCode.inv()
            val mixed = (notMask or code).inv()
            // Stays null for branches that assign nothing, such as case 13.
            var result: Any? = null
            // When shiftCode and maskCode are both 0, notShift and notMask are -1 and mixed is 0.
            // The sum then reduces to code. For example, code 1 gives -711 + 0 + 0 + (-2 × -712 =
            // 1424) + (-1 × 712 = -712) = 1, which selects case 1.
            when (code * -711 + shiftCode * 713 + ((notShift or code).inv() or mixed) * -712
                    + ((code or shiftCode or maskCode).inv() or (notShift or notMask or code).inv()) * -712
                    + (notShift or mixed) * 712) {
                // Requires args[0] to be a ClearLogContentUseCase; any other type fails the cast.
                1 -> {
                    val owner = args[0] as ClearLogContentUseCase
                    // Starts a CountRefreshJob bound to this instance in its view-model scope,
                    // with mode value 3 and two null arguments.
                    CoroutineLaunch.launch(ViewModelScopes.scopeOf(owner), null, null, CountRefreshJob(owner, null), 3)
                    // The value is read right after the launch call returns, not from the job's
                    // result.
                    result = owner.workOrderCount.currentValue()
                    val next = stepCounter + 93
                    stateCounter = next % 128
                }
                // Cases 2, 3 and 5 to 12 forward the whole args array unchanged, so each handler
                // does its own casting of args[0].
                2 -> result = write(args)
                3 -> result = read(args)
                4 -> {
                    val owner = args[0] as ClearLogContentUseCase
                    // Starting from stepCounter 1, this sets stateCounter to 60 and then
                    // stepCounter to (60 + 123) % 128 = 55.
                    val next = stepCounter + 59
                    val state = next % 128
                    stateCounter = state
                    val lastRefreshTime = owner.lastRefreshTime
                    stepCounter = (state + 123) % 128
                    // Returns the read-only holder rather than its current value, so callers can
                    // observe later changes.
                    result = lastRefreshTime
                }
                5 -> result = applyState(args)
                6 -> result = collectState(args)
                7 -> result = emitState(args)
                8 -> result = getRefreshingState(args)
                9 -> result = loadState(args)
                10 -> result = storeState(args)
                11 -> result = updateState(args)
                12 -> result = fetchState(args)
                13 -> {
                    val owner = args[0] as ClearLogContentUseCase
                    stepCounter = (stateCounter + 125) % 128
                    // Resets retry counts through the offline repository, then returns null to the
                    // caller.
                    owner.offlineRepository.resetAllRetryCount()
                    stateCounter = (stepCounter + 19) % 128
                }
                else -> result = fallbackState(args)
            }
            return result
        }

        /**
         * Expects args[0] to be the owning instance. It updates stateCounter from stepCounter but
         * leaves stepCounter itself unchanged.
         */
        private fun getRefreshingState(args: Array<Any?>): Any? {
            val owner = args[0] as ClearLogContentUseCase
            val step = stepCounter
            stateCounter = (step + 7) % 128
            val refreshing = owner.mutableRefreshing
            val next = step + 105
            stateCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            // Returns the MutableValueHolder itself, so a caller holding it can change the
            // refreshing flag.
            return refreshing
        }
    }
}
