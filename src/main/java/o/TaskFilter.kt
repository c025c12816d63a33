/*
 * Task filter criteria of names, statuses and an optional due date, empty by default.
 */
package o

import com.branedex.kmm.common.DueDate
import com.branedex.kmm.core.global.Status

internal class TaskFilter(
    val names: List<String> = emptyList(),
    val statuses: List<Status> = emptyList(),
    val dueDate: DueDate? = null,
)
