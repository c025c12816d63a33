package o

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/** The item animator of the selection lists: rows that only change (a check mark) do not flash. */
fun getPerformedById(): RecyclerView.ItemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
