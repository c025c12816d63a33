package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.branedex.kmm.network.representation.BuildingRepr
import com.branedex.kmm.network.representation.CurrentUserRepr
import com.branedex.kmm.network.representation.OrganizationRepr
import com.branedex.kmm.network.representation.SimplePersonRepr
import com.branedex.kmm.network.representation.WorkOrderRepr
import com.branedex.prism1.R
import com.branedex.prism1.closeDatabaseAndStopKoin
import o.ReadingParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 13.3, the NTE shown: the work order's tab shows its not-to-exceed limit, worded for the
// property manager who set it or for the technician it binds.
@RunWith(RobolectricTestRunner::class)
class NteFragmentTest {
    @After
    fun stopApp() {
        ReadingParams.saveUser(null)
        closeDatabaseAndStopKoin()
    }

    private val workOrder = WorkOrderRepr(
        nteLimit = "500", nteLimitCurrency = "USD",
        createdBy = SimplePersonRepr(id = "p-1", name = "Pat Manager"),
        assignee = SimplePersonRepr(id = "t-1", name = "Terry Tech"),
        building = BuildingRepr(id = "b-1", name = "Tower A")
    )

    private fun show(user: CurrentUserRepr?): View {
        ReadingParams.saveUser(user)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val tab = NteFragment.newInstance(workOrder)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, "nte").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return tab.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aPropertyManagerSeesTheLimitAndWhoCreatedTheWork() {
        val pm = CurrentUserRepr(id = "p-1", organization = OrganizationRepr(id = "o-1", organizationType = "PMO"))
        val root = show(pm)
        assertEquals("$500.00", root.text(R.id.nte_text))
        assertEquals(root.context.getString(R.string.nte_message_pm), root.text(R.id.nte_message_text))
        assertEquals("Created by Pat Manager for Tower A", root.text(R.id.nte_assigned_text))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.nte_row)!!.visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.progress_view)!!.visibility)
    }

    @Test
    fun aVendorOrNoUserGetsTheTechnicianTexts() {
        val vendor = CurrentUserRepr(id = "t-1", organization = OrganizationRepr(id = "o-2", organizationType = "vendor"))
        val root = show(vendor)
        assertEquals(root.context.getString(R.string.nte_message_technician), root.text(R.id.nte_message_text))
        assertEquals("Assigned to Terry Tech", root.text(R.id.nte_assigned_text))
        assertEquals("Assigned to Terry Tech", show(null).text(R.id.nte_assigned_text))
    }
}
