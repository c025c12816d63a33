/*
 * BusinessObject pairing a fixed GroupBy with mutable name, value and limit; limit defaults to
 * null.
 */
package o

import com.branedex.kmm.common.sort.GroupBy
import com.branedex.kmm.core.interfaces.data.BusinessObject

class SortByCompanion(
    @JvmField val groupBy: GroupBy,
    @JvmField var name: String?,
    @JvmField var value: String?,
    @JvmField var limit: Int? = null,
) : BusinessObject
