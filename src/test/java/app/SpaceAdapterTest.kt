/*
 * Checks that SpaceAdapter keeps only one row selected. Two spaces are shown in a real
 * RecyclerView, each row is clicked in turn, and the list is laid out again after every click. The
 * test then reads the adapter's selectedId and each row's selection bar. The rows are built by
 * hand and put into the recycled pool, so the list reuses them for binding instead of asking the
 * adapter to create rows.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import binding.ItemSpaceBinding
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.core.interfaces.data.Space
import com.branedex.kmm.core.interfaces.data.SpaceFloor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpaceAdapterTest {
    /**
     * A minimal Space for the adapter: only the id and the name carry values, and every other
     * property is null.
     */
    private class Room(override val id: String?, override val name: String?) : Space {
        override val floorId: String? = null
        override val description: String? = null
        override val buildingId: String? = null
        override val floor: SpaceFloor? = null
        override val resourcetype: String? = null
        override val tenant: OrgTenant? = null
        override val tenantId: String? = null
    }

    @Test
    fun selectingASecondSpaceUnselectsTheFirstRow() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The listener does nothing; the test judges the result from the adapter's state and the
        // rows' views instead.
        val listener = object : SpaceAdapter.OnSpaceSelectedListener {
            override fun onSpaceSelected(space: Space?, id: String?) {}
        }
        val adapter = SpaceAdapter(context, listener, listOf(Room("a", "Lobby"), Room("b", "Kitchen")))
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = adapter
        // Rows inflate through DataBindingUtil, whose generated mapper is not in this build, so
        // the list takes hand-bound rows (of view type 0) from its pool.
        val viewType = RecyclerView.ViewHolder::class.java.getDeclaredField("mItemViewType").apply { isAccessible = true }
        // One pooled holder for each of the two spaces, so laying out both rows never needs a
        // newly created one.
        repeat(2) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_space, list, false)
            val holder = SpaceAdapter.SpaceViewHolder(ItemSpaceBinding(null, view))
            viewType.setInt(holder, 0)
            list.recycledViewPool.putRecycledView(holder)
        }
        // An exact 800 by 1600 measure and layout binds both rows and applies any rebinding that a
        // click caused.
        fun layOut() {
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 800, 1600)
        }
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, in which
        // case the cast throws.
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position) as SpaceAdapter.SpaceViewHolder

        layOut()
        // Each click is followed by a layout pass so that the row changes it triggers reach the
        // views before the next lookup.
        row(0).binding.container.performClick()
        layOut()
        row(1).binding.container.performClick()
        layOut()

        // The second click moves the selection to "b"; the first row's bar is gone and only the
        // second row's bar shows.
        assertEquals("b", adapter.selectedId)
        assertEquals(View.GONE, row(0).binding.selectionBar.visibility)
        assertEquals(View.VISIBLE, row(1).binding.selectionBar.visibility)
    }
}
