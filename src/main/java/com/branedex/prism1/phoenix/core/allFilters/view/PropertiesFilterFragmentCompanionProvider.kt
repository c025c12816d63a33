/*
 * Returns the same HostFragment passed to the constructor on every invocation.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import kotlin.jvm.functions.Function0

import common.HostFragment

class PropertiesFilterFragmentCompanionProvider(private val formCompanion: HostFragment) : Function0<HostFragment> {
    override fun invoke() = formCompanion
}
