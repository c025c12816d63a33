/*
 * Loads charge codes from a source on a background dispatcher, keeps the last unfiltered result as
 * a cache, and publishes outcomes and the current selection through read-only state flows.
 * fetchChargeCodes fills the cache that selectById searches, so lookups find nothing until a fetch
 * with an empty query has succeeded. chargeCodeSource must be assigned before fetchChargeCodes is
 * called.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.core.domain.usecase.chargecode.GetChargeCodeUseCase
import com.branedex.kmm.core.interfaces.data.ChargeCode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChargeCodeViewModel(
    private val context: CoroutineDispatcher,
    private val getChargeCodeUseCase: GetChargeCodeUseCase
) : ViewModel() {
    var selectedCode: String? = null
    /**
     * Being lateinit, reading it before assignment throws, and fetchChargeCodes reads it first.
     */
    lateinit var chargeCodeSource: ChargeCodeSource
    /**
     * Holds only results fetched with an empty query; filtered results never replace it.
     */
    private val chargeCodes = arrayListOf<ChargeCode>()

    var loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loading.asStateFlow()

    /**
     * Holds (id, incomeCode) of the chosen code; starts as two empty strings and becomes (null,
     * null) when nothing matches.
     */
    var selection = MutableStateFlow<Pair<String?, String?>>(Pair("", ""))
    val selectionLive: StateFlow<Pair<String?, String?>> = selection.asStateFlow()

    /**
     * Starts in Loading, so observers see a loading state before the first fetch finishes.
     */
    val resultState = MutableStateFlow<ResourceState<Any>?>(ResourceState.Loading(true))
    val resultStateLive: StateFlow<ResourceState<Any>?> = resultState.asStateFlow()

    fun selectCode(data: ChargeCode?) {
        selection.value = Pair(data?.id, data?.incomeCode)
    }

    fun fetchChargeCodes() {
        val query = chargeCodeSource.currentQuery()

        // A non-empty query or an empty cache goes to the source; an empty query with a filled
        // cache is answered from memory.
        if (query.isNotEmpty() || chargeCodes.isEmpty()) {
            viewModelScope.launch {
                when (
                    val result = withContext(context) {
                        chargeCodeSource.fetch(
                            ChargeCodeRequest(0, 20, false)
                        )
                    }
                ) {
                    is ChargeCodeResult.Success -> {
                        // Only unfiltered results refresh the cache, so a search never shrinks the
                        // list selectById uses.
                        if (query.isEmpty()) {
                            chargeCodes.clear()
                            chargeCodes.addAll(result.data)
                        }
                        resultState.value = ResourceState.Success(result.data)
                    }
                    is ChargeCodeResult.Error -> {
                        ErrorLogger.log("Error in fetching charge codes: ${result.error.message}")
                        // Observers get a generic message; the error text goes only to the log.
                        resultState.value = ResourceState.Error("Internal Error")
                    }
                }
            }
        } else {
            resultState.value = ResourceState.Success(chargeCodes)
        }
    }

    fun selectById(bindingId: String?) {
        // An explicit id wins over selectedCode; with bindingId "" and selectedCode "7", the
        // lookup uses "7".
        val data = when {
            !bindingId.isNullOrEmpty() -> chargeCodes.firstOrNull {
                it.id == bindingId
            }
            !selectedCode.isNullOrEmpty() -> chargeCodes.firstOrNull {
                it.id == selectedCode
            }
            else -> null
        }

        selectCode(data)
    }
}
