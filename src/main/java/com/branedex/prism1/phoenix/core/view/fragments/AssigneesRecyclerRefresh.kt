package com.branedex.prism1.phoenix.core.view.fragments

import androidx.recyclerview.widget.RecyclerView
import common.FragmentAssigneesBinding

internal class AssigneesRecyclerRefresh(private val cache: FragmentAssigneesBinding) : () -> Unit {
    override fun invoke() {
        // Indirect call with the assignees list and 0 as arguments
        RecyclerView.IconCompatParcelizer(arrayOf<Any?>(cache.assigneesList, 0), 966054104, -966054077, 0)
    }
}
