package o

import androidx.work.impl.model.WorkGenerationalId as WorkKey

class WorkTokenRegistry {
    /**
     * Every map access goes through this lock.
     */
    private val lock = Any()
    private val tokens: MutableMap<WorkKey, WorkToken> = mutableMapOf()

    fun tokenFor(id: WorkKey): WorkToken = synchronized(lock) {
        // The same key yields the same token until it is removed.
        tokens.getOrPut(id) { WorkToken(id) }
    }

    fun remove(id: WorkKey): WorkToken? = synchronized(lock) { tokens.remove(id) }

    fun removeAll(generationalId: String): List<WorkToken> = synchronized(lock) {
        // Matches workId() across all keys, so every entry sharing that id is removed and
        // returned.
        val matches = tokens.filterKeys { it.workSpecId == generationalId }
        tokens.keys.removeAll(matches.keys)
        matches.values.toList()
    }

    fun contains(id: WorkKey): Boolean = synchronized(lock) { tokens.containsKey(id) }
}
