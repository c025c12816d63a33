/*
 * Flow sink for titles that writes each value to both the header title and the subtitle, so the
 * two views always show the same text.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import kotlinx.coroutines.flow.FlowCollector

internal class TitleCollector : FlowCollector<String> {
  private val fragment: AllFiltersAndSortingFragment
  constructor(fragment: AllFiltersAndSortingFragment) {
    this.fragment = fragment
  }
  override suspend fun emit(value: String) {
    fragment.binding.header.title.text = value
    fragment.binding.header.subtitle.text = value
  }
}
