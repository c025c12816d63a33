/*
 * Records an issue selection by incrementing the store's counter first and then writing the
 * selection to the store's repository.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import o.IssueSelection

internal class GalleryPickerFragmentIssueAction(private val fragment: GalleryPickerFragment) :
    suspend (IssueSelection) -> Unit {
  override suspend fun invoke(selection: IssueSelection) {
    val store = fragment.issueTypeHolder.store
    store.counter.incrementAndGet()
    store.repository.write(selection)
  }
}
