/*
 * Builds a labor-hours draft from an optional existing Labor, exposes its fields and flags as
 * LiveData for an edit screen, and submits it as a new or changed labor entry. The init block
 * seeds laborModel with an id (the existing one or a random UUID) and posts the existing labor's
 * fields. For a new entry it instead sets a default date label and, when online, asks for the
 * taxable flag and the issue type's billable flag. addLaborHour copies the draft, the UI-set
 * fields and those two flags into LaborParams, picks the add or update use case, and reports
 * Loading and then Success or Error through uiState. Two private decoders build string constants
 * at run time through reflective calls cached in RuntimeClassLoader.methodCache, and Factory
 * builds the ViewModel with default dependencies.
 */
package app

import timber.log.Timber

import kotlinx.coroutines.Dispatchers

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.common.params.TaxableParams
import com.branedex.kmm.core.global.MarkupMode
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.core.domain.usecase.labor.AddLaborUserCaseImpl
import com.branedex.kmm.core.domain.usecase.labor.UpdateLaborUseCaseImpl
import com.branedex.kmm.core.domain.usecase.isTaxable.IsTaxableUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.ClearLocalDataUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.network.model.LaborModel
import com.branedex.kmm.network.model.SimplePersonModel
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import o.clearParentScope
import o.LaborListUseCaseImpl
import o.LatestStatusHolder
import org.koin.core.component.inject
import java.lang.reflect.Method
import java.util.UUID

/**
 * ViewModel for labor-hour entry and editing. Holds a single [LaborModel] draft, loads the
 * taxable / billable flags and saves the labor hours through the labor use cases.
 */
class LaborHoursViewModel(
    itemId: String,
    application: Application,
    workOrderId: String,
    labor: Labor?,
    val organizationId: String?,
    private val workOrderIdValue: String?,
    getUserConnectivityProfile: GetUserConnectivityProfileImpl,
    private val authImpersonateUseCase: AuthImpersonateUseCaseImpl,
    private val getLatestStatus: LatestStatusHolder,
    private val isTaxableUseCase: IsTaxableUseCaseImpl,
    private val clearLocalDataUseCase: ClearLocalDataUseCase,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : LaborListUseCaseImpl<Any?>(
    getUserConnectivityProfile = getUserConnectivityProfile, authImpersonateUseCase = authImpersonateUseCase,
    latestStatus = getLatestStatus, clearLocalData = clearLocalDataUseCase, application = application
) {
    /**
     * Set from outside and copied as-is into params.actualHours on save; null sends no actual
     * hours.
     */
    var actualHours: String? = null
    /**
     * Read only by checkTaxable, and only when non-empty; changing it does not start a new taxable
     * check, so the caller must call checkTaxable again.
     */
    var selectedOrganizationId: String? = null
    /**
     * Labor passed at construction. A non-null id selects the "CHANGE" change type and the update
     * use case; a null laborObj means a new entry and enables the default date and the taxable and
     * billable lookups in init.
     */
    private val laborObj: Labor? = labor

    /**
     * Koin Lazy holder; the LaborRatesUseCase is not resolved until its value is first read.
     */
    val laborRatesHolder: Lazy<LaborRatesUseCase> = inject()
    /**
     * This and the next two use cases are injected lazily by Koin and resolved on first access:
     * the add and update use cases in addLaborHour, the issue type use case in init.
     */
    private val addLaborUseCase: AddLaborUserCaseImpl by inject()
    private val updateLaborUseCase: UpdateLaborUseCaseImpl by inject()
    private val getIssueTypeUseCase: GetIssueTypeUseCase by inject()

    /**
     * Mutable backing for laborRatesLiveData. loadLaborRate reads the value through that read-only
     * view, so rates must be set here before a rate can be matched.
     */
    var laborRatesList: MutableLiveData<List<LaborRate>> = MutableLiveData()
    val laborRatesLiveData: LiveData<List<LaborRate>> = laborRatesList
    val billableLiveData = MutableLiveData<Boolean>()
    val billableFlag = MutableLiveData<Boolean>()
    val taxableFlag = MutableLiveData<Boolean>()
    val taxableLiveData = MutableLiveData<Boolean>()
    val enabledLiveData = MutableLiveData<Boolean>()
    val laborLiveData = MutableLiveData<Labor>()
    val simplePersonLiveData = MutableLiveData<SimplePerson>()
    val laborRateLiveData = MutableLiveData<LaborRate>()
    var errorMessage = MutableLiveData<String>()
    var itemIdLiveData = MutableLiveData<String>()
    var changeTypeLiveData = MutableLiveData<String>()
    var laborIdLiveData = MutableLiveData<String>()
    var messageLiveData = MutableLiveData<String>()
    var statusLiveData = MutableLiveData<String>()
    /**
     * Starts as an empty SimplePersonModel; nothing in this class replaces or reads it.
     */
    var simplePersonModel: SimplePersonModel = SimplePersonModel()
    var labelLiveData = MutableLiveData<String>()
    /**
     * Written by checkTaxable on success and copied into params.taxable by addLaborHour when
     * online; it has no value until the check succeeds.
     */
    val taxableState = MutableLiveData<Boolean>()
    val taxable: LiveData<Boolean> = taxableState
    /**
     * Written by the issue type lookup in init. When online, addLaborHour sends the real hours
     * only if this is true, so an unset value leads to hours "0".
     */
    val billableState = MutableLiveData<Boolean>()
    val billable: LiveData<Boolean> = billableState

    /**
     * Starts false and is exposed read-only through labelValue.
     */
    var labelValueLiveData: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val labelValue: StateFlow<Boolean> = labelValueLiveData.asStateFlow()

    /**
     * Kept as a private copy; passed as params.itemId on save.
     */
    private var itemIdHolder: String = itemId
    /**
     * Treated as a module name: compared with "Work" in init, mapped by ModuleTypes.fromName and
     * passed to AppSession.notifyModuleUpdated after a successful save.
     */
    private var workOrderIdHolder: String = workOrderId
    /**
     * Draft edited by the screen; created in init, so it stays null only if LaborModel() itself
     * throws.
     */
    var laborModel: LaborModel? = null
    /**
     * Copied from the existing labor in init and sent by checkTaxable as rate_template_id when
     * non-empty.
     */
    var laborRateId: String? = null

    init {
        // Session configuration is applied before the draft is built or any lookup starts.
        applySessionConfig(AppSession.getSessionConfig())

        // Any exception while building the draft is logged at debug level and construction
        // continues with whatever fields were already set.
        try {
            laborModel = LaborModel()
            // An existing id is kept so the update targets the same record; otherwise a fresh
            // random UUID string is used.
            laborModel?.id = labor?.id ?: UUID.randomUUID().toString()
            // addLaborHour maps only "markup_fixed" and "markup_percent", so with this default no
            // markup type or value is sent unless the screen changes markupMode.
            laborModel?.markupMode = "MARK_UP_MODE_PERCENTAGE"
            labor?.let {
                // A labor with a null id fills in nothing here, and since laborObj is non-null it
                // also skips the new-entry defaults below.
                if (it.id != null) {
                    laborModel?.hours = it.hours
                    laborModel?.performedById = it.performedById
                    // postValue delivers the value on the main thread later, so observers receive
                    // it after construction returns.
                    laborLiveData.postValue(it)
                    this.laborRateId = it.laborRateId
                    simplePersonLiveData.postValue(it.performedBy)
                    labelLiveData.postValue(it.performedOn)
                    // At this point laborRatesList has not been given a value, so this call posts
                    // nothing; calling loadLaborRate again after rates are set does the matching.
                    loadLaborRate(it)
                }
            }
        } catch (exception: Exception) {
            // Logged only; the exception is not rethrown or shown to the user.
            Timber.d(exception)
        }

        // Only a new entry gets a default date label and the taxable and billable lookups.
        if (laborObj == null) {
            // Formats the current time with the given ISO-style pattern through
            // DateFormatter.dispatch and sets it with value rather than postValue, which is
            // synchronous and needs the main thread.
            labelLiveData.value = DateFormatter.dispatch(
                arrayOf<Any?>("yyyy-MM-dd'T'HH:mm:ss'Z'"), -910117752, 910117756,
                System.currentTimeMillis().toInt()
            ) as String?
            if (NetworkUtils.isInternetAvailable()) {
                // The taxable check runs only when the network is available; offline, taxableState
                // keeps no value.
                checkTaxable()
                // The billable lookup needs a non-empty workOrderIdValue used as the issue type
                // id, and the module name must equal "Work" exactly.
                if (!workOrderIdValue.isNullOrEmpty()) {
                    // Local copy so the compiler can smart-cast the nullable constructor value
                    // inside the coroutine.
                    val issueTypeId = workOrderIdValue
                    if (workOrderIdHolder == "Work" && !issueTypeId.isNullOrEmpty()) {
                        // Runs on the constructor's dispatcher, Dispatchers.IO by default.
                        viewModelScope.launch(ioDispatcher) {
                            val response = getIssueTypeUseCase.getIssueType(issueTypeId)
                            if (response is KmmDataResponse.Success) {
                                // Only a successful response sets billableState; both error kinds
                                // are just logged, leaving it unset, which makes an online save
                                // send "0" hours.
                                billableState.postValue(response.data.billable)
                            } else if (response is KmmDataResponse.Error) {
                                Timber.d(response.exception)
                            } else if (response is KmmDataResponse.ErrorWithMessage) {
                                Timber.e(response.message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds or updates the labor hours and reports the result through [uiState].
     */
    fun addLaborHour() {
        // Logs the id of the labor being edited, or null for a new entry.
        Timber.i("addLaborHour_laborId=${laborObj?.id}")
        // Runs on Dispatchers.IO directly, not on the ioDispatcher passed to the constructor, so a
        // test dispatcher does not affect this coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Loading is posted before the params are built, so observers see it even if a
                // later step throws.
                uiState.postValue(UiState.Loading)
                // "NEW" with a null laborId unless the edited labor has a non-empty id, in which
                // case "CHANGE" carries that id.
                var changeType = "NEW"
                var laborId: String? = null
                if (!laborObj?.id.isNullOrEmpty()) {
                    changeType = "CHANGE"
                    laborId = laborObj?.id
                }
                val params = LaborParams()
                // The module type is looked up from the stored module name, such as "Work".
                params.moduleType = ModuleTypes.fromName(workOrderIdHolder)
                params.itemId = itemIdHolder
                params.changeType = changeType
                params.laborId = laborId
                // These fields come straight from the draft and stay null if the screen never set
                // them.
                params.chargeCodeId = laborModel?.chargeCodeId
                params.billToOrganizationId = laborModel?.billToOrganizationId
                params.performedOn = laborModel?.performedOn
                params.performedById = laborModel?.performedById
                params.laborRateId = laborModel?.laborRateId
                params.notes = laborModel?.notes
                // Taken from the field, not from the draft.
                params.actualHours = actualHours
                // "markup_fixed" sends the fixed amount and "markup_percent" the percentage; any
                // other value, including the init default, leaves markUpType and markUpValue
                // unset.
                val markupMode = laborModel?.markupMode
                if (markupMode == "markup_fixed") {
                    params.markUpType = MarkupMode.MARK_UP_MODE_FIXED
                    params.markUpValue = laborModel?.markupFixed
                } else if (markupMode == "markup_percent") {
                    params.markUpType = MarkupMode.MARK_UP_MODE_PERCENTAGE
                    params.markUpValue = laborModel?.markupPercent
                }
                // Offline, the draft hours are sent as they are and billable and taxable are left
                // unset.
                if (!NetworkUtils.isInternetAvailable()) {
                    params.laborHours = laborModel?.hours
                } else {
                    // Online, both flags are copied from the lookups and may be null if a lookup
                    // has not finished or failed.
                    params.billable = billableState.value
                    params.taxable = taxableState.value
                    // Example: hours "3.5" with billable true sends "3.5"; with billable false or
                    // never loaded it sends "0".
                    if (billableState.value == true) {
                        params.laborHours = laborModel?.hours
                    } else {
                        params.laborHours = "0"
                    }
                }
                // The choice uses laborObj's id being null, so a null labor or a labor without an
                // id goes to add, and any non-null id goes to update.
                val response = if (laborObj?.id == null) {
                    addLaborUseCase.invoke(params, null, null)
                } else {
                    updateLaborUseCase.invoke(params, null, null)
                }
                // Success notifies listeners for the module first, then posts the decoded message
                // with the id returned by the server.
                if (response is KmmDataResponse.Success) {
                    Timber.i("Success in adding/updating Labor Hours: $response")
                    AppSession.notifyModuleUpdated(workOrderIdHolder)
                    // The key byte is 58 plus the sign (-1, 0 or 1) of
                    // TypedValue.complexToFloat(0).
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val key = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    // The length argument is 4 minus the result of Drawable.resolveOpacity(0, 0);
                    // the decoder writes its string into decoded[0].
                    SaveMessageDecoder.decode(4 - Drawable.resolveOpacity(0, 0), key, charArrayOf(), decoded)
                    // Interning returns the shared String instance for equal text.
                    val message = (decoded[0] as String).intern()
                    uiState.postValue(UiState.Success(KmmDataResponse.Success(message), response.data.id))
                } else if (response is KmmDataResponse.Error) {
                    // A thrown error is logged with its stack trace and its localized message is
                    // put in the UI error text.
                    Timber.e(response.exception, "Error in adding/updating Labor Hours")
                    uiState.postValue(
                        UiState.Error("Couldn't add labor hour to server - , Error - ${response.exception.localizedMessage}")
                    )
                } else if (response is KmmDataResponse.ErrorWithMessage) {
                    // A server error message is logged and copied into the UI error text.
                    Timber.e("Error in adding/updating Labor Hours: ${response.message}")
                    uiState.postValue(
                        UiState.Error("Couldn't add labor hour to server - , Error - ${response.message}")
                    )
                }
            } catch (e: Exception) {
                // A thrown exception is only logged and no further uiState is posted, so observers
                // keep the Loading state.
                Timber.e(e, "Error in adding/updating Labor Hours")
            }
        }
    }

    /**
     * When editing an existing labor, posts the loaded rate that matches the labor's rate id
     * to [laborRateLiveData].
     */
    fun loadLaborRate(label: Labor?) {
        // Logs the labor passed in, which may be null.
        Timber.i("=$label")
        // A match needs three things: a rate id on the given labor, a loaded rates list, and a
        // non-empty id on laborObj (the constructor's labor, not the argument). If no rate has
        // that id, null is posted.
        label?.laborRateId?.let { labelRateId ->
            laborRatesLiveData.value?.let { laborRates ->
                if (!laborObj?.id.isNullOrEmpty()) {
                    // Searches the list once for the log and once more for the posted value.
                    Timber.d("loadLaborRate_name=${laborRates.find { it.id == labelRateId }?.name}")
                    laborRateLiveData.postValue(laborRates.find { it.id == labelRateId })
                }
            }
        }
    }

    /**
     * Requests the taxable flag for the current issue type, labor rate and organization.
     */
    fun checkTaxable() {
        // The whole request runs on ioDispatcher; the result arrives later through taxableState.
        viewModelScope.launch(ioDispatcher) {
            val params = TaxableParams()
            val decoded = arrayOfNulls<Any>(1)
            // The arguments are derived from device and platform configuration values, and the
            // decoded type string is written into decoded[0].
            TaxableTypeDecoder.decode(
                (ViewConfiguration.getScrollBarSize() shr 8) - 76,
                ((Process.getThreadPriority(0) + 20) shr 6).toShort(),
                KeyEvent.normalizeMetaState(0) + 1444978047,
                (ViewConfiguration.getTouchSlop() shr 8).toByte(),
                -29149182 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                decoded
            )
            params.type = (decoded[0] as String).intern()
            // The building id is always sent; the three ids below are added only when non-empty.
            params.building_id = AppSession.getBuildingId()
            if (!workOrderIdValue.isNullOrEmpty()) {
                // workOrderIdValue is used as the issue type id, as in the billable lookup.
                params.issue_type_id = workOrderIdValue
            }
            if (!laborRateId.isNullOrEmpty()) {
                // Set from the existing labor in init; for a new entry it stays null unless
                // assigned from outside.
                params.rate_template_id = laborRateId
            }
            if (!selectedOrganizationId.isNullOrEmpty()) {
                // Set from outside before the call; a later change needs another call to refresh
                // the flag.
                params.organization_id = selectedOrganizationId
            }
            // The second argument is passed as null.
            val response = isTaxableUseCase.invoke(params, null)
            if (response is KmmDataResponse.Success) {
                // Only success updates taxableState; on either error kind the previous value, or
                // none, stays in place.
                taxableState.postValue(response.data.taxable)
            } else if (response is KmmDataResponse.Error) {
                Timber.d(response.exception)
            } else if (response is KmmDataResponse.ErrorWithMessage) {
                Timber.e(response.message)
            }
        }
    }

    /**
     * Holds the date helper, which needs no ViewModel state.
     */
    companion object {
        /**
         * Converts a "yyyy-MM-dd'T'HH:mm:ss'Z'" date-time string to the "dd/MM/YYYY" format.
         */
        @JvmStatic
        fun formatDate(str: String): String? {
            // Passes the input, the source pattern and the target pattern to
            // DateFormatter.dispatch; a null result gives null and a non-String result makes the
            // cast throw.
            return DateFormatter.dispatch(
                arrayOf<Any?>(str, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/YYYY"), 929166921, -929166918,
                System.currentTimeMillis().toInt()
            ) as String?
        }
    }

    /** Decodes an encoded string constant through a pair cipher over [charTable]. */
    private object SaveMessageDecoder {
        /**
         * Byte deltas read by decodeName to build method names.
         */
        private val nameData: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 239
        /**
         * Both counters are kept modulo 128 and their parity only picks which branch runs; they
         * persist between calls because the object is a singleton.
         */
        private var roundCounter = 0
        private var branchCounter = 1
        /**
         * Grid of characters that decoded pairs are looked up in; each call maps it into a new
         * local array and leaves the field unchanged.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Converted by a reflective call into gridWidth, the number of columns in the grid.
         */
        private var tableKey = '\u6e03'

        /**
         * Decodes length characters of input with key into out[0]: it maps the grid, handles an
         * odd last character on its own, decodes the rest in pairs by grid position, and finishes
         * with an XOR pass.
         */
        fun decode(length: Int, key: Byte, input: CharArray, out: Array<Any?>) {
            // PairCipherState holds the pair index, the two character codes and their rows and
            // columns; the row and column fields are read below but, apart from the column shifts,
            // are not assigned in this method, so they come from the reflective calls that receive
            // state.
            val state = PairCipherState()
            var table = charTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                // Each table character is passed through a reflective single-int method and the
                // returned Char is stored at the same index.
                for (i in 0 until size) {
                    val c = table[i]
                    mapped[i] = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is looked up once by key, stored in
                        // RuntimeClassLoader.methodCache, and reused by later calls.
                        var method: Any? = RuntimeClassLoader.methodCache[1349265985]
                        if (method == null) {
                            method = (RuntimeClassLoader.loadClass(
                                173 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                TextUtils.getTrimmedLength("") + 29
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            RuntimeClassLoader.methodCache[1349265985] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of a reflective failure, for example the exception
                        // wrapped by InvocationTargetException, so callers see the original error.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // Uses the same cached method as the grid mapping, applied to tableKey.
            val gridWidth = try {
                val args = arrayOf<Any?>(tableKey.code)
                var method: Any? = RuntimeClassLoader.methodCache[1349265985]
                if (method == null) {
                    method = (RuntimeClassLoader.loadClass(
                        (Process.myPid() shr 22) + 173,
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 29
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    RuntimeClassLoader.methodCache[1349265985] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            var pairLength: Int
            // With an odd length, the last character is decoded alone, either by subtracting or by
            // multiplying by the key depending on the parity of roundCounter + 11, and the pair
            // loop covers the characters before it.
            if (length % 2 != 0) {
                val step = roundCounter + 11
                var next = step % 128
                branchCounter = next
                if (step % 2 == 0) {
                    pairLength = length + 10
                    result[pairLength] = (input[pairLength].code * key).toChar()
                } else {
                    pairLength = length - 1
                    result[pairLength] = (input[pairLength].code - key).toChar()
                }
                next += 109
                roundCounter = next % 128
            } else {
                // With an even length, all characters are decoded in pairs.
                pairLength = length
            }
            // The parity of branchCounter + 119 sets whether pairing starts at index 1 or 0.
            if (pairLength > 1) {
                val step = branchCounter + 119
                roundCounter = step % 128
                if (step % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < pairLength) {
                    state.first = input[state.index].code
                    state.second = input[state.index + 1].code
                    // Two equal characters are decoded by subtracting key from each, without a
                    // grid lookup.
                    if (state.first == state.second) {
                        val next = branchCounter + 121
                        roundCounter = next % 128
                        result[state.index] = (state.first - key).toChar()
                        result[state.index + 1] = (state.second - key).toChar()
                    } else {
                        // A reflective call receives state and gridWidth and returns a column that
                        // is compared with the second character's column.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, gridWidth.code, state, state, gridWidth.code, state,
                                state, gridWidth.code, state, state, gridWidth.code, state
                            )
                            var method: Any? = RuntimeClassLoader.methodCache[-743926803]
                            if (method == null) {
                                val type = RuntimeClassLoader.loadClass(
                                    ExpandableListView.getPackedPositionType(0L) + 1039,
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    18 - KeyEvent.getModifierMetaStateMask().toByte()
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val names = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toShort(), (second + 1).toByte().toShort(), names)
                                method = type.getMethod(
                                    names[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                RuntimeClassLoader.methodCache[-743926803] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the same column, the first index comes from a second reflective call
                        // and the second from secondRow * gridWidth + secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, gridWidth.code, gridWidth.code, state, state,
                                    gridWidth.code, gridWidth.code, state, gridWidth.code, state
                                )
                                var method: Any? = RuntimeClassLoader.methodCache[-1282828918]
                                if (method == null) {
                                    val type = RuntimeClassLoader.loadClass(
                                        (ViewConfiguration.getLongPressTimeout() shr 16) + 741,
                                        Color.alpha(0).toChar(),
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 26
                                    ) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(first.toShort(), second.toShort(), second.toShort(), names)
                                    method = type.getMethod(
                                        names[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    RuntimeClassLoader.methodCache[-1282828918] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val next = roundCounter + 121
                            branchCounter = next % 128
                            state.firstColumn = (state.firstColumn + gridWidth.code - 1) % gridWidth.code
                            state.secondColumn = (state.secondColumn + gridWidth.code - 1) % gridWidth.code
                            val firstIndex = state.firstRow * gridWidth.code + state.firstColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                            val after = roundCounter + 57
                            branchCounter = after % 128
                        } else {
                            val firstIndex = state.firstRow * gridWidth.code + state.secondColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair; the loop ends when index reaches pairLength.
                    state.index += 2
                }
            }
            // Final pass: depending on the parity of branchCounter + 51, each step either XORs one
            // character with one constant and jumps 19 positions, or XORs it with another constant
            // and moves one position.
            var i = 0
            while (i < length) {
                val step = branchCounter + 51
                roundCounter = step % 128
                if (step % 2 != 0) {
                    result[i] = (result[i].code xor 0x2ab4).toChar()
                    i += 19
                    continue
                }
                result[i] = (result[i].code xor 0x359a).toChar()
                i++
            }
            val text = String(result)
            val step = branchCounter + 89
            roundCounter = step % 128
            // The caller reads the decoded text from out[0].
            out[0] = text
        }

        /**
         * Builds a byte array that starts from a seeded value, where each later byte is the
         * previous one minus the next delta from nameData, and turns it into a String with the
         * hibyte-0 constructor, so each byte becomes one character from 0 to 255.
         */
        private fun decodeName(indexSeed: Short, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // Every call in this class passes seeds that make last 0, so one byte is written and
            // the method returns before reading nameData.
            var index = 4 - indexSeed * 4
            val data = nameData
            val last = lengthSeed * 2
            var value = valueSeed * 2 + 114
            val bytes = ByteArray(last + 1)
            var position: Int
            // When nameData is null, the start index and value are recomputed from the seeds;
            // either way position starts at 0.
            if (data == null) {
                val start = index
                position = 0
                index++
                value = start + -last
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The array holds last + 1 bytes, and the loop returns once the byte at index
                    // last has been written.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val delta = data!![index]
                index++
                value += -delta
            }
        }
    }

    /** Decodes an encoded string constant from [byteTable] or [shortTable]. */
    private object TaxableTypeDecoder {
        /**
         * Values XORed with this key are truncated to Int, Byte or Short, so only its low bits
         * affect the result.
         */
        private const val XOR_KEY = 0x69a3025d3bd0b23dL
        /**
         * Used only when byteTable is null; it is read as an index source for the count and for
         * the characters.
         */
        private var shortTable: ShortArray? = null
        private val nameData: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 223
        private var roundCounter = 0
        private var branchCounter = 1
        /**
         * offsetKey, valueKey and builderKey are XORed with XOR_KEY or passed to reflective calls
         * to give the start offset, the count adjustment and the builder seed.
         */
        private var offsetKey = 980186563
        private var valueKey = 1003532918
        private var builderKey = -1844457264
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Decodes a string into out[0] by taking a character count, picking a start position,
         * getting a first character through a reflective call, and then adding each next character
         * as a delta from the previous one.
         */
        fun decode(code: Int, shift: Short, seed: Int, mask: Byte, offset: Int, out: Array<Any?>) {
            val state = ByteCipherState()
            val builder = StringBuilder()
            val key = valueKey
            // A reflective call on (code, valueKey) gives the count; -1 means the count must be
            // read from a table instead.
            var count = try {
                val args = arrayOf<Any?>(code, key)
                var method: Any? = RuntimeClassLoader.methodCache[1093652749]
                if (method == null) {
                    val type = RuntimeClassLoader.loadClass(
                        AndroidCharacter.getMirror('0').code + 247,
                        (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val names = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toInt(), second.toInt(), names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeClassLoader.methodCache[1093652749] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromBytes is 1 when the count comes from a table and is later added to the start
            // position.
            val fromBytes = if (count == -1) 1 else 0
            if (fromBytes != 0) {
                // Maps every table byte through a cached reflective single-int method into a local
                // array; both branches call the same cached method.
                var bytes = byteTable
                if (bytes != null) {
                    val step = branchCounter + 97
                    roundCounter = step % 128
                    val length = bytes.size
                    val mapped = ByteArray(length)
                    var i = 0
                    while (i < length) {
                        val next = roundCounter + 11
                        branchCounter = next % 128
                        if (next % 2 == 0) {
                            val value = bytes[i]
                            mapped[i] = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method: Any? = RuntimeClassLoader.methodCache[360733321]
                                if (method == null) {
                                    method = (RuntimeClassLoader.loadClass(
                                        Color.red(0) + 1892,
                                        (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                        22 - Gravity.getAbsoluteGravity(0, 0)
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    RuntimeClassLoader.methodCache[360733321] = method
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // This branch returns to the loop check without advancing i.
                            continue
                        }
                        val value = bytes[i]
                        mapped[i] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = RuntimeClassLoader.methodCache[360733321]
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (RuntimeClassLoader.loadClass(
                                    1893 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    70 - AndroidCharacter.getMirror('0').code
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                RuntimeClassLoader.methodCache[360733321] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i++
                    }
                    bytes = mapped
                }
                // With a byte table, the count is the table entry at an index from a reflective
                // (offset, offsetKey) call, decoded with XOR_KEY plus the decoded valueKey and
                // truncated to a byte.
                if (bytes != null) {
                    val table = byteTable
                    val tableOffset = offsetKey
                    val index = try {
                        val args = arrayOf<Any?>(offset, tableOffset)
                        var method: Any? = RuntimeClassLoader.methodCache[1093652749]
                        if (method == null) {
                            val first = View.MeasureSpec.makeMeasureSpec(0, 0) + 295
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = RuntimeClassLoader.loadClass(
                                first,
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                16 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>
                            val firstName: Byte = 0
                            val secondName: Byte = firstName
                            val names = arrayOfNulls<Any>(1)
                            decodeName(firstName.toShort(), secondName.toInt(), secondName.toInt(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeClassLoader.methodCache[1093652749] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    count = ((table!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (valueKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the count comes from shortTable at offset plus the
                    // decoded offsetKey, truncated to a short.
                    count = ((shortTable!![offset + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (valueKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips decoding, so out[0] receives an empty string.
            if (count > 0) {
                // Start position for the backward read; it also depends on the count and on
                // whether the count came from a table.
                state.position = offset + count - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() + fromBytes
                val appendKey = builderKey
                // The reflective call gets state, seed, builderKey and the builder and returns a
                // StringBuilder; state.current is not assigned earlier in this method, so the
                // first character comes from that call.
                val appended = try {
                    val args = arrayOf<Any?>(state, seed, appendKey, builder)
                    var method: Any? = RuntimeClassLoader.methodCache[451210786]
                    if (method == null) {
                        val first = 1373 - Color.red(0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = RuntimeClassLoader.loadClass(
                            first,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            21 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        val firstName = (NAME_SEED and 1).toByte()
                        val secondName = (firstName - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(firstName.toShort(), secondName.toInt(), secondName.toInt(), names)
                        method = type.getMethod(
                            names[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        RuntimeClassLoader.methodCache[451210786] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // XOR-maps the byte table into a local array; only its null check is used
                // afterwards, and the loop below reads byteTable itself.
                var bytes = byteTable
                if (bytes != null) {
                    val length = bytes.size
                    val mapped = ByteArray(length)
                    for (i in 0 until length) {
                        val step = branchCounter + 39
                        roundCounter = step % 128
                        mapped[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = mapped
                }
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                val step = branchCounter + 25
                roundCounter = step % 128
                // Reads count - 1 more entries backwards, so position goes down by one per
                // character.
                while (state.count < count) {
                    // True when a byte table exists; otherwise shortTable is used.
                    if ((useBytes xor 1) != 1) {
                        val next = roundCounter + 73
                        branchCounter = next % 128
                        val value = (byteTable!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous code plus ((value + shift) truncated, XOR
                        // mask): with previous code 100, (value + shift) = 3 and mask 0, the
                        // result is 103.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The builder holds the first appended character followed by each delta-decoded one.
            out[0] = builder.toString()
        }

        /**
         * Like the other decodeName, but each step adds the next nameData delta; size is
         * lengthSeed * 3 + 1, and with lengthSeed 0 one byte is written and the method returns
         * before reading nameData.
         */
        private fun decodeName(valueSeed: Short, indexSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            val data = nameData
            val size = lengthSeed * 3 + 1
            var value = valueSeed * 4 + 97
            var index = 3 - indexSeed * 3
            val bytes = ByteArray(size)
            var position: Int
            if (data == null) {
                value += index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += data!![index]
                position = next
            }
        }
    }

    /**
     * Builds LaborHoursViewModel from fixed constructor values. Each omitted dependency defaults
     * to the result of clearParentScope.IconCompatParcelizer for its class, evaluated when the
     * Factory is created.
     */
    class Factory(
        private val itemId: String,
        private val application: MainApplication,
        private val workOrderId: String,
        private val labor: Labor?,
        private val organizationId: String?,
        private val workOrderIdValue: String?,
        private val getUserConnectivityProfile: GetUserConnectivityProfileImpl =
            clearParentScope.IconCompatParcelizer(GetUserConnectivityProfileImpl::class.java),
        private val authImpersonateUseCase: AuthImpersonateUseCaseImpl =
            clearParentScope.IconCompatParcelizer(AuthImpersonateUseCaseImpl::class.java),
        private val getLatestStatus: LatestStatusHolder =
            clearParentScope.IconCompatParcelizer(LatestStatusHolder::class.java),
        private val isTaxableUseCase: IsTaxableUseCaseImpl =
            clearParentScope.IconCompatParcelizer(IsTaxableUseCaseImpl::class.java),
        private val clearLocalDataUseCase: ClearLocalDataUseCase =
            clearParentScope.IconCompatParcelizer(ClearLocalDataUseCase::class.java)
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * create ignores modelClass and always returns a LaborHoursViewModel cast to T, so asking
         * for another class fails with ClassCastException where the result is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LaborHoursViewModel(
                this.itemId,
                this.application,
                this.workOrderId,
                this.labor,
                this.organizationId,
                this.workOrderIdValue,
                this.getUserConnectivityProfile,
                this.authImpersonateUseCase,
                this.getLatestStatus,
                this.isTaxableUseCase,
                this.clearLocalDataUseCase
            ) as T
        }
    }
}
