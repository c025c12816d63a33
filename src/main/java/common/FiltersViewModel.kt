package common

import androidx.lifecycle.ViewModel
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj

/** Shared by the filter screens of one activity: the filter that they edit together. */
class FiltersViewModel : ViewModel() {
    private val saveFilter = SaveFilterObj()

    fun getSaveFilter(): SaveFilterObj = saveFilter
}
