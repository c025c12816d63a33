package common

import com.branedex.kmm.core.interfaces.data.OrgTenant

/** The filters screen that opened a filter list: it takes what was chosen there. */
interface AllFiltersListResultCallBacks {
    /** The company chosen in the companies list; null for all companies. */
    fun onCompanySelected(company: OrgTenant?)
}
