/*
 * Shows Equipment items as a paged vertical list and opens a tapped item's detail screen through
 * the host ListsActivity. Search text, page index, loading flags, group name and the running job
 * live in a RandomStringScope resolved from Koin, and most handlers read or reset that holder.
 * onAttach must succeed first because the host has to implement
 * MaterialUseCaseModuleKtmaterialUseCaseModule13. onViewCreated then builds the adapter and
 * registers observers, and MediaSessionCompatToken feeds PagingData from a Pager into that
 * adapter. The list tag is built by a companion routine that transforms a char array pairwise,
 * calling helper methods found by reflection and cached.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view
import androidx.paging.PagingConfig

import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import kotlinx.coroutines.launch



import androidx.lifecycle.Lifecycle

import timber.log.Timber

import androidx.recyclerview.widget.DiffUtil

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Equipment
import java.lang.reflect.Method
import o.AuthImpersonateUseCase
import o.BaseLoaderConfig
import o.BaseTarget
import o.CurrentUserScope
import o.GetFavBuildingSkipUseCaseImpl
import o.GetLaborRatesListUseCaseImpl
import o.IsMobileScope
import o.ItemIdScope
import o.LoadDataUseCaseImplkVault2
import o.MaterialUseCaseModuleKtmaterialUseCaseModule13
import o.OfflineScope
import o.PmTaskStepFormContainerScope
import o.RandomStringScope
import o.`RandomStringScope$1`
import o.ReadingFieldIdScope
import o.ReadingParams
import o.SaveToRealmScopeDefaultImpls
import o.SetLastRefreshTime
import o.SortByCompanion
import o.UpdateWorkflowStatusUseCaseImpl
import o.WOUpdateAssigneeUseCaseImplinvoke1
import o.arrayComprehension
import o.breakStatement
import o.getEquipmentId
import o.getMaterial
import o.orExpr
import o.setBoxCollapsedPaddingTop
import o.setFollowUpQuestionList
import o.setIssueTypes
import o.setPmTaskSteps
import o.setReadingId
import o.timeout
import o.visitNew
import org.koin.android.ext.android.get

/**
 * [EquipmentListFragment] lists the Equipments
 *
 * @constructor Creates an object of Equipment list fragment.
 */
class EquipmentListFragment : NoItemsGroupByContentListFragment<Equipment, getMaterial>(),
    GetFavBuildingSkipUseCaseImpl {
    /**
     * Adapter of the listed Equipments
     */
    private var configLoader: BaseLoaderConfig<Equipment, getMaterial>? = null

    /**
     * Tag of this list, also compared with the list currently shown by the activity
     */
    private val listTag: String =
        decodeString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 9, charArrayOf()).intern()

    /**
     * The lambda resolves the holder from Koin; stateHolderScope() reads it back through
     * RemoteActionCompatParcelizer() and casts it, so every caller shares this one instance.
     */
    private val stateHolder = timeout.write(LazyThreadSafetyMode.SYNCHRONIZED) { get<RandomStringScope>() }
    /**
     * Resolved the same way as stateHolder and read through listHolderScope().
     */
    private val listHolder = timeout.write(LazyThreadSafetyMode.SYNCHRONIZED) { get<GetLaborRatesListUseCaseImpl>() }

    /**
     * Module callbacks implemented by the host activity
     */
    private var materialModule: MaterialUseCaseModuleKtmaterialUseCaseModule13? = null

    /**
     * Init the empty state. This will return the text.
     */
    override fun getEmptyStateTexts(): Pair<String, String> {
        // The description stays empty in the no-network case, so the caller then gets only a
        // header.
        var headerText: String
        var descriptionText = ""
        // When this check is false, the no-network header is shown with "" as description; when it
        // is true, both no-results texts are used.
        if (!AuthImpersonateUseCase.IconCompatParcelizer()) {
            headerText = getString(R.string.no_network_default_msg)
        } else {
            val searchText = ReadingParams.findViewById()
            if (!searchText.isNullOrEmpty()) {
                // Reads the holder's current value only when a search text exists; the result is
                // not used here.
                stateHolderScope().MediaBrowserCompatCustomActionResultReceiver.write()
            }
            headerText = getString(R.string.no_results_default_header)
            descriptionText = getString(R.string.no_results_default_msg)
        }
        return Pair(headerText, descriptionText)
    }

    /**
     * Creates adapter for the list and registers the listeners
     *
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class builds the list view first, and both RecyclerView assignments below rely
        // on it.
        super.onViewCreated(view, savedInstanceState)
        // Kept in a field because the observers and reloadList() later push data into this same
        // adapter.
        configLoader = createConfigLoader()
        MediaSessionCompatResultReceiverWrapper().MediaBrowserCompatItemReceiver.adapter = configLoader

        val layoutManger = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        MediaSessionCompatResultReceiverWrapper().MediaBrowserCompatItemReceiver.layoutManager = layoutManger

        // Registers observers only after the adapter exists, since several of them call
        // configLoader.
        createFullyDrawnExecutor()
    }

    /**
     * Lets the base class inflate the view, then calls write() on the list holder before returning
     * that view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val fragmentView = super.onCreateView(inflater, container, savedInstanceState)
        listHolderScope().write()
        return fragmentView
    }

    /**
     * Checks if the activity implements the module type
     *
     * @param context Context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement the module interface; it is stored so RatingCompat can later
        // forward actions to it.
        if (context is MaterialUseCaseModuleKtmaterialUseCaseModule13) {
            materialModule = context
        } else {
            // Fails on attach with a message naming the required interface instead of failing
            // later on first use.
            throw (ClassCastException(
                getString(
                    R.string.implement_error,
                    MaterialUseCaseModuleKtmaterialUseCaseModule13::class.java.name
                )
            ))
        }
    }

    /**
     * On Resuming the app, if data is not fetched, then it will try to load.
     *
     */
    override fun onResume() {
        super.onResume()
        // Loads only when the activity's current list matches this fragment's tag; the cast throws
        // if the host is not a ListsActivity.
        if ((activity as ListsActivity).RemoteActionCompatParcelizer() ==
            decodeString((Process.myTid() shr 22) + 9, charArrayOf()).intern()
        ) {
            // The flag is set when a detail screen or a building load is started, so coming back
            // from it skips the reload while it is set.
            if (MediaMetadataCompat) return
            write(false)
            Timber.d("onResume Called")
            loadData()
        }
    }

    /**
     * Handles the search view UI based on check list
     */
    override fun MediaBrowserCompatSearchResultReceiver() {
        // Read before the flags change; the final call below depends on the network check, not on
        // this branch.
        val rootActivity = activity as ListsActivity
        // Starts as false and is set to true only in the empty-search branch, then overwritten by
        // the last line.
        RemoteActionCompatParcelizer(false)
        val value = stateHolderScope().MediaBrowserCompatCustomActionResultReceiver.write()
        // True for null or empty text: null gives null != false, "" gives true != false, and "abc"
        // gives false != false, which skips the branch.
        if (value?.isEmpty() != false) {
            RemoteActionCompatParcelizer(true)
            // If this value is null, no message is set, but the activity call below still runs.
            ReadingParams.setHasDecor()
                ?.let {
                    MediaBrowserCompatCustomActionResultReceiver(
                        if (WOUpdateAssigneeUseCaseImplinvoke1.BackEventCompat(it)) {
                            getString(R.string.grouping_filter)
                        } else {
                            getString(R.string.no_results_default_msg)
                        }
                    )
                }
            rootActivity.MediaSessionCompatQueueItem()
        }
        RemoteActionCompatParcelizer(AuthImpersonateUseCase.IconCompatParcelizer())
    }

    override fun MediaBrowserCompatItemReceiver() {
        // Nothing happens without a value; with one, BackEventCompat picks between passing the
        // group name and letting the activity act.
        val user = ReadingParams.setHasDecor() ?: return
        if (WOUpdateAssigneeUseCaseImplinvoke1.BackEventCompat(user)) {
            addObserverForBackInvoker()
        } else {
            forwardToActivity()
        }
    }

    /**
     * Asks the state holder for further items of the current search while it is idle
     *
     */
    override fun MediaMetadataCompat() {
        // Returns early while either holder flag is set, so a load already running or a finished
        // result set is not asked for again.
        if (stateHolderScope().MediaDescriptionCompat || stateHolderScope().MediaBrowserCompatItemReceiver) return
        (MediaBrowserCompatSearchResultReceiver as IsMobileScope<Equipment>).RemoteActionCompatParcelizer()
        val scope = stateHolderScope()
        val searchText = scope.MediaBrowserCompatSearchResultReceiver ?: return
        // The flags are checked again after the adapter call, so the request for the stored page
        // index goes out only if both are still false.
        if (!scope.MediaDescriptionCompat && !scope.MediaBrowserCompatItemReceiver) {
            scope.MediaBrowserCompatCustomActionResultReceiver(searchText, scope.IconCompatParcelizer)
        }
    }

    /**
     * Lets the host module handle the action when a value is set, otherwise falls back to the default handling
     */
    override fun RatingCompat() {
        // A non-empty value sends the action to the host module and skips the base handling; null
        // or "" falls back to super.
        val value = AuthImpersonateUseCase.MediaBrowserCompatCustomActionResultReceiver()
        if (!value.isNullOrEmpty()) {
            materialModule?.MediaBrowserCompatCustomActionResultReceiver()
            return
        }
        super.RatingCompat()
    }

    /**
     * Opens the detailed equipment screen for the tapped item
     *
     * @param v View? - unused
     * @param item T - equipment item that the user has tapped
     * @param position Int - position of the tapped item
     */
    override fun RemoteActionCompatParcelizer(v: View?, item: Equipment, position: Int) {
        // The view is ignored; the position is stored before navigation, see showEquipment.
        showEquipment(item, position)
    }

    /**
     * Opens the detailed equipment screen for the tapped item
     *
     * @param v View? - unused
     * @param item T - equipment item that the user has tapped
     */
    override fun write(item: Equipment, v: View?) {
        // Unlike the overload above, this path records no position.
        openEquipment(item)
    }

    /**
     * Applies the selected option and restarts the search
     *
     * @param p0 SortByCompanion
     */
    override fun write(p0: SortByCompanion) {
        (MediaBrowserCompatSearchResultReceiver as IsMobileScope<Equipment>).RemoteActionCompatParcelizer()
        val holderScope = stateHolderScope()
        // A null value leaves the holder unchanged, so only the adapter call above runs.
        val value = p0.read
        value?.let {
            holderScope.also { scope ->
                scope.MediaBrowserCompatSearchResultReceiver = it
                // Resets paging to page 0 and clears both flags so MediaMetadataCompat() may
                // request further pages again.
                scope.IconCompatParcelizer = 0
                scope.MediaDescriptionCompat = false
                scope.MediaBrowserCompatItemReceiver = false
                // Asks for the first page at once with the new text, for example text "pump" with
                // index 0.
                scope.MediaBrowserCompatCustomActionResultReceiver(it, 0)
            }
        }
    }

    /**
     * Cancels data vm's current job
     *
     */
    override fun write() {
        stateHolderScope().also {
            // Cancels only a job that is still running; a null job gives null == false, which is
            // false, so nothing happens.
            if (it.read?.isCompleted() == false) {
                it.read?.RemoteActionCompatParcelizer(null)
                // Cleared so a later check treats the holder as having no running job.
                it.read = null
            }
        }
    }

    /**
     * Stores the selected group name and restarts loading the list
     */
    override fun RemoteActionCompatParcelizer(string: String) {
        this.stateHolderScope().also {
            // Stored before the signal so observers and addObserverForBackInvoker read the new
            // group name.
            it.RemoteActionCompatParcelizer = string
            it.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.IconCompatParcelizer(true)
        }
        // Starts a new paged collection so the list shows the chosen group.
        MediaSessionCompatToken()
    }

    /**
     * Not implemented for the Equipment list
     *
     */
    override fun MediaDescriptionCompat(): PmTaskStepFormContainerScope<Equipment, getMaterial> =
        throw BaseTarget("An operation is not implemented: Not yet implemented")

    /**
     * Creates the offline data source for the given user scope
     *
     */
    override fun IconCompatParcelizer(item: CurrentUserScope): OfflineScope<Equipment>? = IsMobileScope(
        requireContext(),
        item,
    )

    /**
     * Used by the host to tell which list is current, as onResume compares against the same kind
     * of value.
     */
    override fun MediaBrowserCompatCustomActionResultReceiver(): String = listTag

    /**
     * Returns the state holder as the list's data scope
     *
     */
    override fun IconCompatParcelizer(): SaveToRealmScopeDefaultImpls<Equipment, EquipmentParams> =
        stateHolderScope() as SaveToRealmScopeDefaultImpls<Equipment, EquipmentParams>

    /**
     * Hands the adapter a new data set bound to this fragment's lifecycle
     *
     */
    fun RemoteActionCompatParcelizer() {
        // Does nothing when the adapter is not yet created, i.e. before onViewCreated.
        configLoader?.IconCompatParcelizer(lifecycle, setIssueTypes.write.RemoteActionCompatParcelizer())
    }

    /**
     * Collects the paged Equipment list while the fragment is at least started
     *
     */
    fun MediaSessionCompatToken() {
        // Runs in the fragment lifecycle scope; each call launches its own collector.
        lifecycle.coroutineScope.launch(block = {
                val scope = stateHolderScope()
                val beforeLoad: () -> Unit = {}
                val pagingConfig = PagingConfig(pageSize = 20, initialLoadSize = 1)
                val pager = Pager(pagingConfig, pagingSourceFactory = `RandomStringScope$1`(scope))
                beforeLoad()
                val pagedItems = setFollowUpQuestionList.read(
                    pager.flow,
                    scope.viewModelScope
                )
                val startedItems = getEquipmentId.RemoteActionCompatParcelizer(
                    pagedItems,
                    lifecycle,
                    Lifecycle.State.STARTED
                )
                arrayComprehension.write(
                    breakStatement.read(startedItems) { pagingData ->
                        configLoader?.IconCompatParcelizer(lifecycle, pagingData)
                    },
                    0,
                    visitNew.SUSPEND
                ).collect(orExpr.INSTANCE)
            })
    }

    /**
     * Returns the view model holding the list state
     *
     */
    private fun stateHolderScope(): RandomStringScope =
        stateHolder.RemoteActionCompatParcelizer() as RandomStringScope

    /**
     * Same pattern as stateHolderScope(), for the list holder.
     */
    private fun listHolderScope(): GetLaborRatesListUseCaseImpl =
        listHolder.RemoteActionCompatParcelizer() as GetLaborRatesListUseCaseImpl

    /**
     * Builds the adapter with the shared diff callback, which compares items by id and contents by
     * name.
     */
    private fun createConfigLoader(): BaseLoaderConfig<Equipment, getMaterial> = ItemIdScope(
        requireContext(),
        PlaybackStateCompat(),
        equipmentDiffCallback
    )

    /**
     * Creates further Listener functions
     *
     */
    private fun createFullyDrawnExecutor() {
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed, not when the
        // fragment is.
        stateHolderScope().write.read(viewLifecycleOwner) { equipmentItems ->
            if (equipmentItems.isNotEmpty()) {
                (MediaBrowserCompatSearchResultReceiver as? IsMobileScope<Equipment>)?.let {
                    // For a non-empty result the adapter's collection is refilled with the new
                    // items wrapped in ReadingFieldIdScope; an empty list changes nothing and
                    // records no refresh time.
                    it.MediaDescriptionCompat()
                    equipmentItems.forEach { item ->
                        it.MediaBrowserCompatCustomActionResultReceiver.add(ReadingFieldIdScope(item))
                    }
                    // Fired once after all items are added, not once per item.
                    it.refreshTrigger.RemoteActionCompatParcelizer()
                }
                activity?.let {
                    // Records the refresh time only when the fragment still has an activity.
                    SetLastRefreshTime.update(it)
                }
            }
        }
        // Null and false are ignored; only true triggers the adapter call.
        stateHolderScope().MediaMetadataCompat.read(viewLifecycleOwner) {
            if (it != null && it) {
                (MediaBrowserCompatSearchResultReceiver as? IsMobileScope<Equipment>)?.MediaDescriptionCompat()
            }
        }
        // Reloads only on true emissions.
        IconCompatParcelizer().reloadRequested.read(viewLifecycleOwner) {
            if (it) {
                reloadList()
            }
        }
        (IconCompatParcelizer().loadDataUseCase.RemoteActionCompatParcelizer() as LoadDataUseCaseImplkVault2)
            .write.read(viewLifecycleOwner) {
                // Every emission here reloads, whatever its value.
                reloadList()
            }
        (IconCompatParcelizer().loadDataUseCase.RemoteActionCompatParcelizer() as LoadDataUseCaseImplkVault2)
            .MediaMetadataCompat.read(viewLifecycleOwner) {
                // All three must hold: the check returns true, the module is Equipment and the
                // network check passes; the emitted value is then used as building id.
                if (ReadingParams.getDrawerToggleDelegate() == true &&
                    moduleType() == ModuleType.Equipment &&
                    AuthImpersonateUseCase.IconCompatParcelizer()
                ) {
                    loadData(it)
                }
            }

        // The inner launch runs reloadList once as the first load after the view is created.
        lifecycle.coroutineScope.launch(block = {
                this.launch(block = { reloadList() })
            })
    }

    /**
     * Starts loading for the given building, or reports that nothing can be loaded without one
     *
     * @param buildingId String?
     */
    private fun loadData(buildingId: String?) {
        // Runs before the id check, so it happens even when nothing is loaded.
        UpdateWorkflowStatusUseCaseImpl.write()
        val rootActivity = activity as ListsActivity
        // Null and "" both count as empty; the true flag is passed and the method ends without
        // loading.
        if (TextUtils.isEmpty(buildingId)) {
            MediaBrowserCompatCustomActionResultReceiver(true)
            return
        }
        // Set before the activity is asked to load; onResume passes false here.
        write(true)

        // Hands the activity the building id, the loading text and the Info level.
        rootActivity
            .MediaBrowserCompatCustomActionResultReceiver(
                buildingId ?: "",
                getString(R.string.progress_loading),
                setReadingId.RemoteActionCompatParcelizer.Info
            )

        // Blocks the next onResume reload, as described there.
        MediaMetadataCompat = true
    }

    /**
     * Refreshes the adapter when data is present, otherwise restarts loading the list
     *
     */
    private fun reloadList() {
        // With data present the adapter is only refreshed; otherwise the data set is reset and
        // paging restarts, but only if the check returns true; null or false does nothing.
        if (IconCompatParcelizer().MediaBrowserCompatMediaItem() != null) {
            configLoader?.RemoteActionCompatParcelizer()
        } else if (ReadingParams.getDrawerToggleDelegate() == true) {
            RemoteActionCompatParcelizer()
            MediaSessionCompatToken()
        }
    }

    /**
     * Passes the current group name to the hosting activity
     *
     */
    private fun addObserverForBackInvoker() {
        (activity as ListsActivity)
            .write(stateHolderScope().RemoteActionCompatParcelizer ?: "")
    }

    /**
     * Lets the hosting activity handle the action
     *
     */
    private fun forwardToActivity() {
        (activity as ListsActivity).MediaBrowserCompatItemReceiver()
    }

    /**
     * Takes user to the detailed equipment screen
     *
     * @param item
     * @param position
     */
    private fun showEquipment(item: Equipment, position: Int) {
        // The position is stored even when the item has no id and no screen opens.
        ReadingParams.write(position)
        // Items without an id open nothing and leave the flag unchanged.
        item.id?.let {
            (activity as ListsActivity?)?.MediaBrowserCompatCustomActionResultReceiver(it, null, null)
            MediaMetadataCompat = true
        }
    }

    /**
     * Takes user to the detailed equipment screen
     *
     * @param item
     */
    private fun openEquipment(item: Equipment?) {
        // A null item or id opens nothing.
        item?.id?.let {
            (activity as ListsActivity?)?.MediaBrowserCompatCustomActionResultReceiver(it, null, null)
            MediaMetadataCompat = true
        }
    }

    /**
     * Holds the diff callback and the tables and routines that build listTag.
     */
    companion object {
        private val TAG: String = EquipmentListFragment::class.java.name

        /**
         * One shared callback instance serves every adapter this fragment creates.
         */
        private val equipmentDiffCallback = object : DiffUtil.ItemCallback<Equipment>() {
            // Only names are compared, so two items with the same id and name count as unchanged
            // even if other fields differ, and the row is not rebound.
            override fun areContentsTheSame(oldItem: Equipment, newItem: Equipment) =
                oldItem.name == newItem.name

            // Identity is the id: two items with id "7" are the same row even when renamed, which
            // then triggers a content rebind.
            override fun areItemsTheSame(oldItem: Equipment, newItem: Equipment) = oldItem.id == newItem.id
        }

        /**
         * Each round XORs a key char with this mask, then truncates to Int and to Char, so only
         * the low 16 bits of the result are used.
         */
        private const val KEY_MASK = 0x73ac6b77465b6e85L

        /**
         * The second pair updates the left half in each round and the first pair updates the right
         * half.
         */
        private val secondKeyMask = '\u029d'
        private val secondRoundKey = '\u20d4'
        private val firstKeyMask = '\uebc6'
        private val firstRoundKey = '\u8544'

        /**
         * Supplies the byte steps that decodeName adds to its running value.
         */
        private val NAME_BYTES = byteArrayOf()

        /**
         * Decodes an encoded string pairwise in 16 rounds and returns its first [length] chars
         */
        private fun decodeString(length: Int, encoded: CharArray): String {
            // The cursor object holds the current index; the reflected call at the end of each
            // pass advances it.
            val cursor = setBoxCollapsedPaddingTop()
            // Output has the same size as the input; the requested length is cut from it at the
            // end.
            val decoded = CharArray(encoded.size)
            cursor.RemoteActionCompatParcelizer = 0
            val block = CharArray(2)
            // Reads two chars each pass, so the input must have even size; an odd size makes
            // encoded[cursor + 1] throw.
            while (cursor.RemoteActionCompatParcelizer < encoded.size) {
                block[0] = encoded[cursor.RemoteActionCompatParcelizer]
                block[1] = encoded[cursor.RemoteActionCompatParcelizer + 1]
                // The round value starts here and drops by 40503 each round, so round two uses
                // 17721.
                var sum = 58224
                for (round in 0 until 16) {
                    val left = block[0]
                    val right = block[1]
                    // Mixes the left half with the round value and a shifted copy of itself plus
                    // the first masked key.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (firstKeyMask.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val newRight = try {
                        // The helper is looked up once under this key and reused; the right-half
                        // and left-half steps share the same key.
                        var method = setPmTaskSteps.methodCache.get(-1630887013)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            // The owner class comes from three values built from device calls;
                            // each sign test maps its input to -1, 0 or 1 before adding.
                            val owner = setPmTaskSteps.IconCompatParcelizer(
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1701,
                                (KeyEvent.getModifierMetaStateMask().toByte() + 20183).toChar(),
                                23 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                            ) as Class<*>
                            // Looks up a static method taking four ints; invoke receives null
                            // because no instance is needed.
                            method = owner.getMethod(
                                decodeName(0, 0, -1),
                                Integer.TYPE,
                                Integer.TYPE,
                                Integer.TYPE,
                                Integer.TYPE
                            )
                            setPmTaskSteps.methodCache.put(-1630887013, method)
                        }
                        (method as Method).invoke(
                            null,
                            right.code,
                            mixedLeft,
                            left.code ushr 5,
                            firstRoundKey.code
                        ) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors, so the cause is rethrown when present to
                        // surface the helper's own exception.
                        throw e.cause ?: e
                    }
                    // The right half is replaced before the left is mixed, so the left step uses
                    // the new right value.
                    block[1] = newRight
                    // Same mixing as above, now on the new right half with the second masked key.
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondKeyMask.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val newLeft = try {
                        var method = setPmTaskSteps.methodCache.get(-1630887013)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val owner = setPmTaskSteps.IconCompatParcelizer(
                                1702 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 20182).toChar(),
                                Color.rgb(0, 0, 0) + 16777238
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeName(0, 0, -1),
                                Integer.TYPE,
                                Integer.TYPE,
                                Integer.TYPE,
                                Integer.TYPE
                            )
                            setPmTaskSteps.methodCache.put(-1630887013, method)
                        }
                        (method as Method).invoke(
                            null,
                            block[0].code,
                            mixedRight,
                            newRight.code ushr 5,
                            secondRoundKey.code
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // After both halves change, the next round works on the updated pair.
                    block[0] = newLeft
                    // Lowers the round value for the next of the 16 rounds.
                    sum -= 40503
                }
                // The finished pair is written at the cursor's current index before the cursor
                // moves.
                decoded[cursor.RemoteActionCompatParcelizer] = block[0]
                decoded[cursor.RemoteActionCompatParcelizer + 1] = block[1]
                try {
                    // A separate cache key holds the two-argument helper that advances the cursor.
                    var method = setPmTaskSteps.methodCache.get(610448189)
                    if (method == null) {
                        val owner = setPmTaskSteps.IconCompatParcelizer(
                            626 - Color.alpha(0),
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            Color.argb(0, 0, 0, 0) + 23
                        ) as Class<*>
                        method = owner.getMethod(decodeName(1, 0, -1), Any::class.java, Any::class.java)
                        setPmTaskSteps.methodCache.put(610448189, method)
                    }
                    // Advances the cursor to the next pair
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must not exceed encoded.size.
            return String(decoded, 0, length)
        }

        /**
         * Decodes the name of a reflectively called method
         */
        private fun decodeName(first: Int, count: Int, offset: Int): String {
            // The first byte is 67 minus twice the first argument; later bytes add successive
            // NAME_BYTES entries.
            var value = 67 - first * 2
            // The output has count * 2 + 1 bytes; with count 0 the loop writes one byte and
            // returns before reading NAME_BYTES.
            val last = count * 2
            val source = NAME_BYTES
            // The first table entry read is offset + 5, since index is incremented before use; an
            // offset of -1 starts at index 4.
            var index = offset + 4
            val out = ByteArray(last + 1)
            var position = -1
            while (true) {
                index++
                position++
                out[position] = value.toByte()
                if (position == last) {
                    // Masks each byte with 0xff so bytes above 127 become chars up to 255 rather
                    // than negative codes.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += source[index]
            }
        }
    }
}
