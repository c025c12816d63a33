/*
 * A view model that loads bill-to records through a ChargeCodeQuery built on the injected use
 * case, keeps the unfiltered result as a cache, and publishes list state, the selected id and name
 * pair, and a labor markup setting to observers. loadChargeCodes must run before loadBillTos,
 * which reads the query it creates. selectBillToById looks only in the cache, so it does nothing
 * until an unfiltered load has filled it. Markup settings come from a billing-settings use case
 * that is resolved lazily from Koin.
 */
package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import com.branedex.kmm.common.params.billingsettings.BillingSettingsParams
import com.branedex.kmm.core.domain.usecase.billingsettings.BillingSettingsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.billto.GetBillToUseCase
import com.branedex.kmm.core.global.OrganizationType
import com.branedex.kmm.core.interfaces.data.BillToModel
import com.branedex.kmm.core.interfaces.data.billingsetting.MarkupSetting
import com.branedex.kmm.network.service.KmmDataResponse
import common.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.mp.KoinPlatformTools

class BillToViewModel(
    private val ioContext: CoroutineDispatcher,
    getBillToUseCase: GetBillToUseCase
) : ViewModel(), KoinComponent {

    var searchQuery: String? = null
    /**
     * Set only by loadChargeCodes; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chargeCodeQuery: ChargeCodeQuery
    private val billToUseCase: GetBillToUseCase = getBillToUseCase
    /**
     * Holds the last unfiltered load; searches never replace it.
     */
    private val billTos = ArrayList<BillToModel>()

    private var isBoolean: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isBooleanLive: StateFlow<Boolean> = isBoolean.asStateFlow()

    /**
     * Starts as two empty strings and becomes (null, null) when selectBillTo receives null.
     */
    private var selectedBillTo: MutableStateFlow<Pair<String?, String?>> = MutableStateFlow(Pair("", ""))
    val selectedBillToLive: StateFlow<Pair<String?, String?>> = selectedBillTo.asStateFlow()

    /**
     * Stays at Loading(true) until the first load finishes.
     */
    private val billToListLive = MutableStateFlow<ListState<Any>>(ListState.Loading(true))
    val billToListView: StateFlow<ListState<Any>> = billToListLive.asStateFlow()

    /**
     * Resolved on first use through getKoin below, so the default Koin context must already hold
     * this use case.
     */
    private val billingSettings by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<BillingSettingsUseCaseImpl>() }
    private val markupSettingLive = MutableLiveData<MarkupSetting>()
    val markupSettingView: LiveData<MarkupSetting> = markupSettingLive

    /**
     * Each call replaces the query, and a null searchQuery becomes the single code "".
     */
    fun loadChargeCodes() {
        chargeCodeQuery = ChargeCodeQuery(
            billToUseCase).apply {
            codes = listOf(searchQuery ?: "")
        }
    }

    fun selectBillTo(model: BillToModel?) {
        selectedBillTo.value = Pair(model?.id, model?.name)
    }

    /**
     * An id that is absent from the cache still calls selectBillTo with null, which clears the
     * selection, but no markup is loaded for it.
     */
    fun selectBillToById(billToId: String?, getMarkupPrice: Boolean = false) {
        if (billToId == null || billTos.isEmpty())
            return

        val billTo = billTos.find { it.id == billToId }
        selectBillTo(billTo)

        if (getMarkupPrice && !billTo?.id.isNullOrEmpty()) {
            loadMarkupSetting(billTo)
        }
    }

    fun loadBillTos() {
        // Captured before the launch, so the cache decision below uses this value even if the
        // query changes meanwhile.
        val query = chargeCodeQuery.searchText

        // A search or an empty cache loads from the source; otherwise the cached full list is shown.
        if (query.isNotEmpty() || billTos.isEmpty()) {
            viewModelScope.launch {
                val result = withContext(ioContext) {
                    // Requests only the first page, with key 0, load size 20 and placeholders off;
                    // no further pages are fetched here.
                    chargeCodeQuery.load(PagingSource.LoadParams.Refresh(0, 20, false))
                }
                if (result is PagingSource.LoadResult.Page) {
                    val response = result.data
                    // Only unfiltered results refill the cache, so a search result never replaces
                    // the full list.
                    if (query.isEmpty()) {
                        billTos.clear()
                        billTos.addAll(response)
                    }
                    billToListLive.value = ListState.Success(response)
                } else if (result is PagingSource.LoadResult.Error) {
                    AppLog.error("Error in fetching charge codes: ${result.throwable.message}")
                    billToListLive.value = ListState.Error("Internal Error")
                }
            }
            return
        }

        // Reached only when there is no search text and the cache is filled, so no reload happens.
        billToListLive.value = ListState.Success(billTos)
    }

    fun loadMarkupSetting(billTo: BillToModel?) {
        if (billTo != null) {
            // Runs on the IO dispatcher, so the value must be posted rather than set, and failed
            // responses post nothing.
            viewModelScope.launch(Dispatchers.IO) {
                val params = BillingSettingsParams()

                params.itemId = billTo.id
                params.organizationType = organizationTypeOf(billTo)
                val response = billingSettings.invoke(params) { }

                if (response is KmmDataResponse.Success) {
                    markupSettingLive.postValue(response.data.settings?.labor)
                }
            }
        }
    }

    /**
     * Matching is exact, so any other string, including a different case, maps to null.
     */
    private fun organizationTypeOf(billTo: BillToModel): OrganizationType? =
        when (billTo.organizationType) {
            "pmo" -> OrganizationType.PMO
            "tenant" -> OrganizationType.TENANT
            else -> null
        }

    /**
     * Makes this class's Koin lookups use the global default context.
     */
    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

}
