/*
 * Lays out the readings history list in one vertical column, top to bottom, not reversed.
 */
package com.branedex.prism1.phoenix.core.view.activities

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ReadingsHistoryLayoutManager(activity: ReadingsHistoryActivity) :
    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
