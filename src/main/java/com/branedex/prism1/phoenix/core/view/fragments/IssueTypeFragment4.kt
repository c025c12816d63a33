/*
 * Pushes a new issue-type list into the fragment's adapter when one exists; with no adapter,
 * nothing happens.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.prism1.phoenix.core.datalayer.model.IssueTypeObject

internal class IssueTypeFragment4 : (List<IssueTypeObject>) -> Unit {
    private val fragment: IssueTypeFragment
    internal constructor(fragment: IssueTypeFragment) : super() {
        this.fragment = fragment
    }
    public override fun invoke(it: List<IssueTypeObject>) {
        val list = it
        IssueTypeFragment.getIssueTypeAdapter(fragment)?.let { adapter ->
            adapter.items = list
            // One copy is shared by list and setList, so later changes to the caller's list reach
            // only items.
            val copy = ArrayList(list)
            adapter.list = copy
            adapter.setList(copy)
        }
    }
}
