package o

import androidx.work.impl.model.WorkGenerationalId

/**
 * Wraps a single WorkGenerationalId fixed at construction.
 */
class WorkToken(private val key: WorkGenerationalId) {
    fun key(): WorkGenerationalId = key
}
