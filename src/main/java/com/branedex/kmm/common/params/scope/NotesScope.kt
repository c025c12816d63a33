package com.branedex.kmm.common.params.scope

/**
 * Not a ParamScope, and notes is non-null, so implementers always supply a string.
 */
interface NotesScope {
    val notes: String
}
