package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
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
 * The equipment's service history tab hosted, against the backend replacement. Its argument key is a
 * hidden string, and its host (the equipment detail screen) is not in the tree, so the host here holds
 * the activity's service history view model for eq-1, which the fragment then takes up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServiceHistoryFragmentTest {
    companion object {
        private val server = BackendServer()
        private lateinit var baseUrl: String

        @BeforeClass @JvmStatic
        fun startServer() { baseUrl = server.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            ViewModelProvider(this, ServiceHistoryViewModel.Factory("eq-1")).get(ServiceHistoryViewModel::class.java)
        }
    }

    private lateinit var koin: Koin

    @Before
    fun logIn() {
        koin = startKmmKoin(baseUrl, "servicehistory", kmmAppModules() + useCaseModule)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    @Test
    fun theEquipmentsServiceHistoryIsListedAndTheProgressHides() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val tab = ServiceHistoryFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, "history").commitNow()
        val root = tab.requireView()
        val list = root.findViewById<RecyclerView>(R.id.service_history_list)!!
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.service_history_progress)!!.visibility)

        tab.setEquipment(EquipmentRepr(id = "eq-1", name = "Boiler 1"))
        waitFor { list.adapter!!.itemCount != 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("WO-1003 Work order 3", row.findViewById<TextView>(R.id.service_history_title)!!.text.toString())
        assertEquals("WorkOrder · completed", row.findViewById<TextView>(R.id.service_history_details)!!.text.toString())
        assertEquals(View.GONE, root.findViewById<View>(R.id.service_history_progress)!!.visibility)
    }
}
