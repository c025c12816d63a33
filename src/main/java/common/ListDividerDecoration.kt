package common

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** The line drawn between the rows of the filter lists. */
class ListDividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
