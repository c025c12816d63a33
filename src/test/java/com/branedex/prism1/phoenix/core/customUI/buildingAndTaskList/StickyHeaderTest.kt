/*
 * Places an ExpandableRecyclerView inside a StickyHeader and checks which header text is pinned.
 * The list has 20 rows, each 100 pixels tall, in a 400 by 400 box. Every check comes after a full
 * measure, layout and draw onto a bitmap. After a 650-pixel scroll, row 6 is at the top. Its
 * header is row 5, so the pinned text changes from A to B.
 */
package com.branedex.prism1.phoenix.core.customUI.buildingAndTaskList

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ApplicationProvider
import o.StickyHeaderAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StickyHeaderTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    /** Rows 0 and 5 are headers "A" and "B"; the others are their items. */
    private class Rows : StickyHeaderAdapter<StickyHeaderAdapter.ItemViewHolder>() {
        // Rows 0 to 4 belong to header 0, and rows 5 onward belong to header 5. For example, row 6
        // maps to 5.
        override fun headerPosition(position: Int) = if (position < 5) 0 else 5
        override fun headerViewType(position: Int) = 1
        // Headers have type 1, the same type that headerViewType reports for every position.
        override fun getItemViewType(position: Int) = if (position == 0 || position == 5) 1 else 0
        override fun getItemCount() = 20
        // The -1 width matches the parent and the height is 100 pixels, so four rows fill the
        // 400-pixel box.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemViewHolder(TextView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, 100) })
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            (holder.itemView as TextView).text = when (position) { 0 -> "A"; 5 -> "B"; else -> "item $position" }
        }
    }

    /**
     * Child 0 is the list the test adds, so the pinned header is read as the StickyHeader's next
     * child.
     */
    private fun pinnedText(sticky: StickyHeader) = (sticky.getChildAt(1) as TextView).text.toString()

    @Test
    fun pinsTheHeaderOfTheTopItem() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val sticky = StickyHeader(context)
        val list = ExpandableRecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = Rows()
        }
        sticky.addView(list)
        val exactly = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        fun render() {
            sticky.measure(exactly, exactly); sticky.layout(0, 0, 400, 400)
            list.draw(Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)))
        }
        render()
        assertEquals("A", pinnedText(sticky))

        // Row 6 is now at the top, because 6 × 100 ≤ 650 < 7 × 100, and headerPosition(6) is 5.
        list.scrollBy(0, 650)
        render()
        assertEquals("B", pinnedText(sticky))
    }
}
