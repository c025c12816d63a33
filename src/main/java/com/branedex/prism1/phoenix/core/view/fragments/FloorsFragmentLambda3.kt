package com.branedex.prism1.phoenix.core.view.fragments

import common.HostActivity
import common.HostFragment

/**
 * Looks up the fragment's activity on every invoke; nothing is cached.
 */
class FloorsFragmentLambda3(private val fragment: HostFragment) : Function0<HostActivity> {

    override fun invoke(): HostActivity {
        return requireHostActivity()
    }

    fun requireHostActivity(): HostActivity {
        val activity_ = fragment.requireActivity()
        return activity_
    }
}
