package o

import androidx.work.impl.model.WorkGenerationalId as WorkKey

/**
 * Wraps a single WorkKey fixed at construction.
 */
class WorkToken(private val key: WorkKey) {
    fun key(): WorkKey = key
}
