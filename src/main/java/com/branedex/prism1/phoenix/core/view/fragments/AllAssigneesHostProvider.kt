package com.branedex.prism1.phoenix.core.view.fragments

import common.HostFragment

/**
 * Returns the same host fragment on every call, as a producer lambda.
 */
internal class AllAssigneesHostProvider(private val host: HostFragment) : () -> HostFragment {
    override fun invoke(): HostFragment = host
}
