/*
 * Handles a chosen IssueTypeObject by handing it to the fragment's issue-type receiver and then
 * calling z_ on the fragment.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.prism1.phoenix.core.datalayer.model.IssueTypeObject

internal class IssueTypeFragment2 : (IssueTypeObject) -> Unit {
    private val fragment: IssueTypeFragment
    internal constructor(fragment: IssueTypeFragment) : super() {
        this.fragment = fragment
    }
    public override fun invoke(it: IssueTypeObject) {
        val issueType = it
        // A null receiver skips setIssueType only; z_ still runs afterwards.
        IssueTypeFragment.getIssueTypeReceiver(fragment)?.setIssueType(issueType)
        fragment.z_()
    }
}
