package com.branedex.prism1.phoenix.core.customUI.buildingAndTaskList

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The building and task list's RecyclerView; a StickyHeader parent pins the header of its top item.
 */
class ExpandableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle)
