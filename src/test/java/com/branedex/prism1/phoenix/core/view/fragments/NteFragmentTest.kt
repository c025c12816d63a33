package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Parcel
import androidx.fragment.app.FragmentFactory
import com.branedex.kmm.network.representation.BuildingRepr
import com.branedex.kmm.network.representation.SimplePersonRepr
import com.branedex.kmm.network.representation.WorkOrderRepr
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * NteFragment stops at BaseFragment's protection check, so its texts are not shown here; the work
 * order that fills them is read as the fragment reads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NteFragmentTest {
    @Test
    fun aFragmentRebuiltAfterProcessDeathKeepsItsWorkOrder() {
        val order = WorkOrderRepr(id = "wo-7", nteLimit = "250.00", nteLimitCurrency = "USD",
            createdBy = SimplePersonRepr(name = "Pat"), assignee = SimplePersonRepr(name = "Ann"),
            building = BuildingRepr(name = "HQ"))
        // The system keeps only the arguments, through a parcel, and rebuilds with the no-argument constructor.
        val parcel = Parcel.obtain()
        parcel.writeBundle(NteFragment.newInstance(order).arguments)
        parcel.setDataPosition(0)
        val rebuilt = FragmentFactory().instantiate(javaClass.classLoader!!, NteFragment::class.java.name)
        rebuilt.arguments = parcel.readBundle(javaClass.classLoader)
        parcel.recycle()
        val workOrder = NteFragment::class.declaredMemberProperties.single { it.name == "workOrder" }
        val kept = workOrder.apply { isAccessible = true }.get(rebuilt as NteFragment)
        assertEquals(order, kept)
    }
}
