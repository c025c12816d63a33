/*
 * Wraps the fragment's filter-toggle handler as a plain (Boolean) -> Unit callback and passes
 * every value on unchanged.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

internal class FilterToggleListener : ((Boolean) -> Unit) {
  private val fragment: AllFiltersAndSortingFragment
  constructor(fragment: AllFiltersAndSortingFragment) {
    this.fragment = fragment
  }
  override fun invoke(value: Boolean) {
    fragment.onFilterToggled(value)
  }
}
