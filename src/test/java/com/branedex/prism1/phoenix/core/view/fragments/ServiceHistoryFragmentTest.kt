/*
 * Checks that an equipment's service history reaches the tab's rows. A view model for eq-1 is
 * taken from a bare activity, as the tab takes it, and loads the tasks from a local backend
 * server. Its items then go into a hand-built EquipmentServiceHistoryAdapter inside a
 * RecyclerView, and the first row's title and details are read back.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.EquipmentServiceHistoryAdapter
import app.ServiceHistoryItem
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.representation.EquipmentRepr
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import com.branedex.prism1.R
import kotlinx.coroutines.runBlocking
import o.ServiceHistoryViewModel
import o.useCaseModule
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * The equipment's service history tab, behind BaseFragment's protection check (which stops
 * ServiceHistoryFragment from opening): the view model that the tab takes from its activity, for eq-1,
 * loads the equipment's tasks from the backend replacement, and the tab's adapter shows them in its rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServiceHistoryFragmentTest {
    /**
     * One server for the class, started before the first test; each test's Koin is pointed at its
     * base URL.
     */
    companion object {
        private val server = BackendServer()
        private lateinit var baseUrl: String

        @BeforeClass @JvmStatic
        fun startServer() { baseUrl = server.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * A bare AppCompat activity that owns the view model and hosts the list; the theme is set
     * before super.onCreate so AppCompat views inflate.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private lateinit var koin: Koin

    @Before
    fun logIn() {
        // Koin and the technician's login are set up fresh before each test, and Koin is stopped
        // after it.
        koin = startKmmKoin(baseUrl, "servicehistory", kmmAppModules() + useCaseModule)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    @Test
    fun theEquipmentsServiceHistoryIsListedInTheTabsRows() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The factory is given the equipment id, and the provider keys the model to the host
        // activity.
        val model = ViewModelProvider(host, ServiceHistoryViewModel.Factory("eq-1"))[ServiceHistoryViewModel::class.java]
        model.loadServiceHistory()
        // Waits until the load has posted a list of history items.
        val items = await { model.serviceHistoryItems.value }
        val adapter = EquipmentServiceHistoryAdapter(object : EquipmentServiceHistoryAdapter.Listener {
            override fun onItemClick(item: ServiceHistoryItem) {}
        })
        // The adapter needs the equipment as well as the items to draw its rows.
        adapter.equipment = EquipmentRepr(id = "eq-1", name = "Boiler 1")
        adapter.items = items
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(list)
        // Measuring and laying out the list binds its row, so the view holder lookup below finds
        // it.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // eq-1 has one task in the server's data.
        assertEquals(1, adapter.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The title joins the task's identifier and name with a space.
        assertEquals("WO-1003 Work order 3", row.findViewById<TextView>(R.id.service_history_title)!!.text.toString())
        // The details join the task's type and its status with " · ".
        assertEquals("WorkOrder · completed", row.findViewById<TextView>(R.id.service_history_details)!!.text.toString())
    }
}
