package com.branedex.prism1.phoenix.core.view.fragments

import o.FormEntityCompanion

/**
 * Returns the same instance it was given on every call.
 */
class `EmailLoginFragment$11`(private val fragment: FormEntityCompanion) : () -> FormEntityCompanion {

    fun provideFragment(): FormEntityCompanion {
        return fragment
    }

    override fun invoke(): FormEntityCompanion {
        return provideFragment()
    }
}
