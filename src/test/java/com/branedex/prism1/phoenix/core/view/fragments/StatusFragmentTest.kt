/*
 * Checks which next statuses GetWorkflowUseCase.nextStatuses offers for a current status, a user
 * and a module, and how the status sheet shows and returns them. The offer depends on the user's
 * rights, on rights that come through an account, and on whether the module is a work order. Two
 * tests host a StatusFragment embedded in an activity: one opened without arguments, one given
 * statuses, with the tapped row's status reported to the listener. Koin and the database are
 * closed after every test.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.network.representation.AccountRightRepr
import com.branedex.kmm.network.representation.CurrentUserRepr
import com.branedex.prism1.R
import com.branedex.prism1.closeDatabaseAndStopKoin
import o.FilterItem
import o.GetWorkflowUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The status edit: the statuses offered come from the user's rights (app.UserPermissions)
// through GetWorkflowUseCase.nextStatuses, and the status sheet shows each as a FilterItem row.
@RunWith(RobolectricTestRunner::class)
class StatusFragmentTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * The work order module's name from the app's strings; other module names, such as "PM Task",
     * get a narrower set of moves.
     */
    private val workOrder get() = context.getString(R.string.module_work_order)

    /**
     * Builds a user whose rights list is exactly the given names, with no account rights.
     */
    private fun user(vararg rights: String) = CurrentUserRepr(id = "u-1", rights = rights.toList())

    /**
     * The label each status gets as a sheet row.
     */
    private fun rows(statuses: List<String>) = statuses.map { FilterItem(it, context).label }

    @Test
    fun aUserWithoutCanCloseWorkIsNotOfferedClosed() {
        // Holds cancel, hold and reject rights, but not can_close_work.
        val worker = user("can_cancel_work", "can_put_work_on_hold", "can_reject_work_orders")
        val offered = GetWorkflowUseCase.nextStatuses("open", worker, workOrder)
        // From open the worker gets completed, cancelled, on hold and rejected, in that order.
        assertEquals(listOf("completed", "cancelled", "onhold", "rejected"), offered)
        assertEquals(listOf("Completed", "Cancelled", "On hold", "Rejected"), rows(offered))

        // a closer without the right to cancel
        val closer = user("can_put_work_on_hold", "can_reject_work_orders", "can_close_work")
        // With can_close_work and without can_cancel_work, closed takes the place of cancelled.
        assertEquals(listOf("completed", "closed", "onhold", "rejected"),
            GetWorkflowUseCase.nextStatuses("open", closer, workOrder))
        // From completed, closing is offered only to the user with can_close_work; both can
        // reopen.
        assertEquals(listOf("open"), GetWorkflowUseCase.nextStatuses("completed", worker, workOrder))
        assertEquals(listOf("open", "closed"), GetWorkflowUseCase.nextStatuses("completed", closer, workOrder))
        // From rejected, the worker may cancel and the closer may close.
        assertEquals(listOf("open", "cancelled"), GetWorkflowUseCase.nextStatuses("rejected", worker, workOrder))
        assertEquals(listOf("open", "closed"), GetWorkflowUseCase.nextStatuses("rejected", closer, workOrder))
    }

    @Test
    fun rejectionIsForWorkOrdersOnlyAndHoldMayComeFromAnAccountRight() {
        val rejecter = user("can_reject_work_orders")
        assertEquals(listOf("open", "completed", "rejected"), GetWorkflowUseCase.nextStatuses("new", rejecter, workOrder))
        // The same user on a "PM Task" loses only rejected.
        assertEquals(listOf("open", "completed"), GetWorkflowUseCase.nextStatuses("new", rejecter, "PM Task"))

        // No rights of its own; can_put_work_on_hold comes only through an account right.
        val accountHolder = CurrentUserRepr(id = "u-2", rights = emptyList(),
            accountRights = listOf(AccountRightRepr(permissions = listOf("can_put_work_on_hold"))))
        // The account right is enough for on hold to be offered.
        assertEquals(listOf("completed", "onhold"), GetWorkflowUseCase.nextStatuses("open", accountHolder, workOrder))
        // from on hold, completing (and closing) is a work-order move
        assertEquals(listOf("open", "completed"), GetWorkflowUseCase.nextStatuses("onhold", accountHolder, workOrder))
        // From on hold, a "PM Task" can only go back to open.
        assertEquals(listOf("open"), GetWorkflowUseCase.nextStatuses("onhold", accountHolder, "PM Task"))
        // With no user the only status offered is "n/a".
        assertEquals(listOf("n/a"), GetWorkflowUseCase.nextStatuses("open", null, workOrder))
    }

    /**
     * The sheet's listener; this test ignores what is picked.
     */
    class Host : AppCompatActivity(), StatusFragment.StatusSheetListener {
        override fun onStatusSelected(name: String, title: String) {}
    }

    @Test
    fun theSheetOpensWithItsTitleAndApplyClosesIt() {
        // Hosted embedded: as a dialog, BaseBottomSheetDialogFragment.onCreateDialog first decodes a
        // class name from an emptied table. Its argument keys (the statuses, the selected one, the
        // title) come from its string decoder's emptied tables; opened without arguments it lists nothing.
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // The theme is set on the activity after setup, before the sheet's view is inflated.
        activity.setTheme(R.style.AppTheme)
        val sheet = StatusFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet, "status").commitNow()
        val root = sheet.requireView()

        // With no arguments the title is "Sorting".
        assertEquals("Sorting", root.findViewById<TextView>(R.id.titleText)!!.text.toString())
        assertEquals(0, root.findViewById<LinearLayout>(R.id.listContainer)!!.childCount)
        // Apply removes the sheet; the main looper is idled so that removal has run before the
        // lookup.
        root.findViewById<android.view.View>(R.id.apply_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("status"))
    }

    /**
     * Keeps every status and title the sheet reports, in order.
     */
    class Recorder : AppCompatActivity(), StatusFragment.StatusSheetListener {
        val picked = mutableListOf<Pair<String, String>>()
        override fun onStatusSelected(name: String, title: String) { picked += name to title }
    }

    /**
     * Runs on a plain Application, as the class-wide Config does in the other fragment tests.
     */
    @Test @Config(application = android.app.Application::class)
    fun aTappedRowGivesItsStatusAsTheName() {
        // The argument keys come from emptied tables, which give the empty key, so the statuses
        // are read from it (and the title, another type there, stays empty).
        val activity = Robolectric.buildActivity(Recorder::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val sheet = StatusFragment()
        sheet.arguments = android.os.Bundle().apply { putStringArrayList("", arrayListOf("open", "completed")) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet, "status").commitNow()
        // Child 1 is the second status given, "completed".
        sheet.requireView().findViewById<LinearLayout>(R.id.listContainer)!!.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One pick, with the status as the name and an empty title.
        assertEquals(listOf("completed" to ""), activity.picked)
    }
}
