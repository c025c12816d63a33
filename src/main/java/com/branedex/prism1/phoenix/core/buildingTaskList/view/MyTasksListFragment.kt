/*
 * Task list fragment that always reports another page, and whose scope is a ReadingsScope taken
 * from a SearchScope resolved from its own component scope.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import shared.ComponentScopes
import shared.Lazies
import o.ReadingsScope
import o.SearchScope

class MyTasksListFragment : BaseTasksListFragment() {
    private val hasNextPage: Boolean = true
    private val searchScope = Lazies.of(LazyThreadSafetyMode.SYNCHRONIZED) { ComponentScopes.scopeOf(this).resolve(SearchScope::class, null, null) }
    /**
     * Runs while the fragment is being constructed, so current() is called at that time. The cast
     * needs the resolved SearchScope to be a ReadingsScope, or construction throws
     * ClassCastException.
     */
    private val readingsScope: ReadingsScope = this.searchScope.current() as ReadingsScope
    override fun hasNextPage(): Boolean = hasNextPage
    override fun scope(): ReadingsScope = readingsScope
}
