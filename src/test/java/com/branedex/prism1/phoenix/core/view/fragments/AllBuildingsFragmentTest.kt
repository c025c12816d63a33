/*
 * Hosts AllBuildingsFragment in a bare activity that implements AllBuildingSheetListener and runs
 * the selection flow against a BackendServer. The list loads, a search narrows it, a row click
 * selects a building, and Done publishes the chosen id to SelectedBuildings, notifies the host
 * once and removes the sheet. The server runs once for the whole class. Koin and the sign-in are
 * set up again before each test, and the shared selection is emptied in tearDown before Koin
 * stops.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import com.branedex.prism1.R
import common.AllBuildingSheetListener
import kotlinx.coroutines.runBlocking
import o.useCaseModule
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer
import shared.SelectedBuildings

/**
 * The buildings list hosted as the filters screen opens it, with its view model from
 * o.useCaseModule, against the backend replacement: the confirmed choice scopes the task lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AllBuildingsFragmentTest {

    companion object {
        private val server = BackendServer()
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // start returns the base URL that each test's Koin graph is pointed at.
            baseUrl = server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    class Host : AppCompatActivity(), AllBuildingSheetListener {
        /**
         * Counts onBuildingsSelected calls, so the test can check that Done notifies the host
         * exactly once.
         */
        var confirmed = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so the fragment's Material views inflate
            // under AppTheme.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onBuildingsSelected() {
            confirmed++
        }
    }

    private lateinit var koin: Koin

    @Before
    fun logIn() {
        // Each test gets a Koin graph named "buildings" aimed at the class's server. Connectivity
        // is marked on and the user is signed in before any test builds the sheet.
        koin = startKmmKoin(baseUrl, "buildings", kmmAppModules() + useCaseModule)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() {
        // Puts an empty list into SelectedBuildings, so the b-3 chosen by the test is not left
        // there. It runs before stopKmmKoin, while the graph from logIn is still up.
        SelectedBuildings.dispatch(arrayOf<Any?>(emptyList<String>()), 0, 1, 0)
        stopKmmKoin(koin)
    }

    private fun names(list: RecyclerView): List<String> {
        // Measuring and laying out at a fixed 1000×2000 makes the RecyclerView bind its holders.
        // Without it, findViewHolderForAdapterPosition returns null and the !! throws.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.building_name)!!.text.toString()
        }
    }

    @Test
    fun theBuildingsAreListedASearchNarrowsThemAndTheConfirmedChoiceScopesTheLists() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val sheet = AllBuildingsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet, "buildings").commitNow()
        val root = sheet.requireView()
        val list = root.findViewById<RecyclerView>(R.id.buildings_list)!!

        // The rows arrive after the view model's load, so waiting on itemCount keeps the name
        // check off an empty adapter.
        waitFor { list.adapter!!.itemCount != 0 }
        // The names are sorted, so the check does not depend on the order the server returns.
        assertEquals(listOf("Elm Street Plaza", "Harbor Tower", "Riverside Depot"), names(list).sorted())

        // The lowercase "river" matches "Riverside Depot", so the search ignores case.
        root.findViewById<EditText>(R.id.buildings_search)!!.setText("river")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Riverside Depot"), names(list))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1 selected", root.findViewById<TextView>(R.id.selected_count_text)!!.text.toString())

        root.findViewById<TextView>(R.id.buildings_done)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // b-3 is the server's id for Riverside Depot, the one row clicked.
        assertEquals(listOf("b-3"), SelectedBuildings.ids())
        assertEquals(1, host.confirmed)
        // Done removes the sheet from the fragment manager, so its tag no longer resolves.
        assertNull(host.supportFragmentManager.findFragmentByTag("buildings"))
    }
}
