/*
 * Lets DiffUtil compare two BillToModel lists, either of which may be null: rows match by id and
 * count as unchanged when their names are equal.
 */
package app

import androidx.recyclerview.widget.DiffUtil
import com.branedex.kmm.core.interfaces.data.BillToModel

class BillToDiffCallback(
    private val oldList: List<BillToModel>?,
    private val newList: List<BillToModel>?,
) : DiffUtil.Callback() {
    /**
     * A null list counts as empty, so diffing against null reports every row of the other list as
     * inserted or removed.
     */
    override fun getOldListSize(): Int = oldList?.size ?: 0
    override fun getNewListSize(): Int = newList?.size ?: 0
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList?.get(oldItemPosition)?.id == newList?.get(newItemPosition)?.id
    /**
     * Only name is compared, so a change in another field alone leaves the row unchanged.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList?.get(oldItemPosition)?.name == newList?.get(newItemPosition)?.name
}
