package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The texts of a work order's NTE tab (NteFragment fills them, its layout shows them): the message
 * for the user's side, who the work was assigned by or to, and the limit. [visible] is true while
 * the limit is being loaded: the progress shows instead of the NTE row.
 */
class NteViewModel : ViewModel() {
    var workOrderId: String? = null
    val message = MutableLiveData<String>()
    val assignedText = MutableLiveData<String>()
    val nteText = MutableLiveData<String>()
    val visible = MutableLiveData(false)
}
