package com.branedex.prism1.phoenix.core.view.adapters.expandable

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The readings and steps lists' layout manager: a vertical LinearLayoutManager on the fragment's activity. */
class LinearLayoutManagerWrapper(context: Context?) : LinearLayoutManager(context)
