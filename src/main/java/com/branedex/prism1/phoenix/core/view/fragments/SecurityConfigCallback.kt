/*
 * Accepts a SecurityConfig and does nothing with it; being an object, one shared instance serves
 * every caller.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.SecurityConfig

internal object `EmailLoginFragment$10` : (SecurityConfig) -> Unit {

    override fun invoke(config: SecurityConfig) {
        accept(config)
    }

    fun accept(config: SecurityConfig) {
        // Intentionally ignored.
    }
}
