package com.branedex.kmm.common.params.scope

import com.branedex.kmm.common.DeleteBy
import com.branedex.kmm.core.interfaces.data.BusinessObject

/**
 * The type of items to delete is bounded by BusinessObject, and all three members are nullable.
 */
interface DeleteScope<I : BusinessObject> {

    val itemsToDelete: List<I>?
    val deleteBy: DeleteBy?
    val deleteChilds: Boolean?

}
