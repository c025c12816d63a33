package com.branedex.kmm.core.interfaces.data.common

/**
 *  Upsert into a model object that has a compound key.
 */
interface UpsertCompoundId<I> {
    /**
     * The compound key is passed in by the caller, not read from obj.
     */
    fun upsertCompoundId(obj: I, compoundId: String?)
}
