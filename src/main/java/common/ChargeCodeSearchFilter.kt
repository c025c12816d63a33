package common

import com.branedex.kmm.common.params.ChargeCodeParams
import com.branedex.kmm.core.domain.usecase.chargecode.GetChargeCodeUseCase

/**
 * The search of the charge-code sheet (ChargeCodeFragment): the text typed into its search field,
 * and the charge-code source that the next load asks with it.
 */
class ChargeCodeSearchFilter(val source: GetChargeCodeUseCase) {

    var query: String = ""
        private set

    fun updateQuery(text: String) {
        query = text.trim()
    }

    /** The request for the first page: active codes that match the query, or all active codes. */
    fun params(): ChargeCodeParams = ChargeCodeParams().apply {
        searchText = query.ifEmpty { null }
    }
}
