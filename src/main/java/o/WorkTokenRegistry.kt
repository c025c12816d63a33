/*
 * Keeps at most one WorkToken per WorkGenerationalId and does every read and change under one
 * lock. tokenFor returns the stored token or creates one. removeAll drops and returns every token
 * whose key has the given workSpecId, and the result may be empty.
 */
package o

import androidx.work.impl.model.WorkGenerationalId

class WorkTokenRegistry {
    private val lock = Any()
    private val tokens: MutableMap<WorkGenerationalId, WorkToken> = mutableMapOf()

    fun tokenFor(id: WorkGenerationalId): WorkToken = synchronized(lock) {
        tokens.getOrPut(id) { WorkToken(id) }
    }

    fun remove(id: WorkGenerationalId): WorkToken? = synchronized(lock) { tokens.remove(id) }

    fun removeAll(generationalId: String): List<WorkToken> = synchronized(lock) {
        val matches = tokens.filterKeys { it.workSpecId == generationalId }
        tokens.keys.removeAll(matches.keys)
        matches.values.toList()
    }

    fun contains(id: WorkGenerationalId): Boolean = synchronized(lock) { tokens.containsKey(id) }
}
