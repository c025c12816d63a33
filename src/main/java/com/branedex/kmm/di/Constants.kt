/*
 * Holds a single string constant named for context injection, used as a shared key.
 */
package com.branedex.kmm.di

object Constants {
    const val CONTEXT_INJECTION_ALIAS = "context_scope"
}
