/*
 * Reacts to a new list of issue type categories: logs it under the IssueTypeFragment tag, calls
 * onCategoriesChanged on the fragment, then refreshes the fragment's category handler.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import timber.log.Timber

import com.branedex.kmm.core.interfaces.data.IssueTypeCategory

internal class IssueTypeFragment3 : (List<IssueTypeCategory>) -> Unit {
    private val fragment: IssueTypeFragment
    internal constructor(fragment: IssueTypeFragment) : super() {
        this.fragment = fragment
    }
    public override fun invoke(it: List<IssueTypeCategory>) {
        val allIssueTypesCategory = it
        // The message string is built on every call, whether or not a Timber tree is planted.
        Timber.tag("IssueTypeFragment")
                .d("model.getAllIssueTypes()_observe=${allIssueTypesCategory.toString()}")
        // The handler is fetched before onCategoriesChanged runs, so refresh goes to the handler
        // held at that moment.
        val handler = IssueTypeFragment.getCategoryHandler(this.fragment)
        IssueTypeFragment.onCategoriesChanged(this.fragment)
        handler.refresh()
    }
}
