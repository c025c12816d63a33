/*
 * Predicate that matches a FilterOrgObj by organizationId against the captured filter; a captured
 * filter of another type makes invoke throw ClassCastException.
 */
package o

import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterOrgObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.BaseFilterObj

class GetMaterialCategoryUseCase2(private val filterObj: BaseFilterObj<*>) :
    Function1<FilterOrgObj, Boolean> {
    override fun invoke(filter: FilterOrgObj): Boolean {
        return filter.organizationId == (filterObj as FilterOrgObj).organizationId
    }
}
