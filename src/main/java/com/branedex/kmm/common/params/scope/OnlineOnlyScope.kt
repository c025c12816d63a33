/*
 * Declares onlineOnly as a mutable var, so every implementer must allow it to be reassigned.
 */
package com.branedex.kmm.common.params.scope

interface OnlineOnlyScope {
    var onlineOnly : Boolean
}
