/*
 * Deferred action holding the issue-type list binding; invoking it passes the binding's
 * recyclerView and 0 to RecyclerView.IconCompatParcelizer with fixed integer arguments.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.recyclerview.widget.RecyclerView
import o.IssueTypeListBinding

internal class IssueTypeFragment5 : () -> Unit {
    private val binding: IssueTypeListBinding
    internal constructor(binding: IssueTypeListBinding) : super() {
        this.binding = binding
    }
    public override fun invoke() {
        RecyclerView.IconCompatParcelizer(arrayOf<Any?>(binding.recyclerView, 0), 966054104, -966054077, 0)
    }
}
