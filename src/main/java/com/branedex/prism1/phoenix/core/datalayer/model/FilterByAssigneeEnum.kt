package com.branedex.prism1.phoenix.core.datalayer.model

import android.content.Context
import com.branedex.prism1.R

/** The assignee filter choices, each with its label. */
enum class FilterByAssigneeEnum(private val labelRes: Int) {
    UNASSIGNED(R.string.filter_unassigned);

    fun getValue(context: Context): String = context.getString(labelRes)
}
