/*
 * Predicate that matches a FilterPersonAssigneeObj by personAssigneeId against the captured
 * filter, which must itself be a FilterPersonAssigneeObj, or invoke throws ClassCastException.
 */
package o

import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.BaseFilterObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterPersonAssigneeObj

class GetMaterialCategoryUseCase1(private val filterObj: BaseFilterObj<*>) :
    Function1<FilterPersonAssigneeObj, Boolean> {
    override fun invoke(filter: FilterPersonAssigneeObj): Boolean {
        return filter.personAssigneeId == (filterObj as FilterPersonAssigneeObj).personAssigneeId
    }
}
