/*
 * Flow sink that writes each emitted string into the footer message view, replacing the previous
 * text.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import kotlinx.coroutines.flow.FlowCollector

internal class MessageCollector : FlowCollector<String> {
  private val fragment: AllFiltersAndSortingFragment
  constructor(fragment: AllFiltersAndSortingFragment) {
    this.fragment = fragment
  }
  override suspend fun emit(value: String) {
    fragment.binding.footer.message.text = value
  }
}
