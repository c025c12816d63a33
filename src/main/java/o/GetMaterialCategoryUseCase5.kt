/*
 * Predicate that matches a FilterTeamObj by teamId against the captured filter; a captured filter
 * of another type makes invoke throw ClassCastException.
 */
package o

import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.BaseFilterObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterTeamObj

class GetMaterialCategoryUseCase5(private val filterObj: BaseFilterObj<*>) :
    Function1<FilterTeamObj, Boolean> {
    override fun invoke(filter: FilterTeamObj): Boolean {
        return filter.teamId == (filterObj as FilterTeamObj).teamId
    }
}
