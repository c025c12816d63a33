/*
 * Opens the property list fragment in a bare host activity against a local backend server, signed
 * in as the technician, and checks what the list shows. Each test starts its own Koin, flips the
 * stored connectivity flag to choose between the server and the device's stored buildings, then
 * drives the search box, the star buttons and the All / Favourites switch. The host counts
 * hideBanner calls so tests can tell that an offline load has finished. After each test the
 * building selection is reset and Koin stopped; the server stays up for the whole class.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.view.View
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
import kotlinx.coroutines.runBlocking
import o.useCaseModule
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import shared.SelectedBuildings

/**
 * The property screen's list hosted directly (PropertySelectionActivity stops at its protection
 * check in onCreate), with its view model from o.useCaseModule, against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PropertySelectionFragmentTest {

    /**
     * One server serves every test in the class: it is started before the first test and stopped
     * after the last, and each test's Koin is pointed at its base URL.
     */
    companion object {
        private val server = BackendServer()
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            baseUrl = server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    class Host : AppCompatActivity(), PropertySelectionFragment.Listener {
        /**
         * Counts hideBanner calls from the fragment; a rise in it is how the offline test knows a
         * search has been answered.
         */
        var bannersHidden = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so the AppCompat views in the fragment
            // inflate with the app's theme.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun showE_SnackError(msg: String, blueHaze: Int, bmm: Boolean) {}

        override fun hideBanner() {
            bannersHidden++
        }

        override fun showStoreMessage(storeNo: String, hasList: Boolean) {}
    }

    private lateinit var koin: Koin
    private lateinit var host: Host
    private lateinit var root: View
    private lateinit var list: RecyclerView

    @Before
    fun openTheList() {
        // A fresh Koin per test, with the app's modules plus useCaseModule, which supplies the
        // fragment's view model.
        koin = startKmmKoin(baseUrl, "properties", kmmAppModules() + useCaseModule)
        // True sends loads to the server; the offline tests set it to false after the first load
        // to make the fragment read stored data.
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        // The login must finish before the fragment is created, since the list it loads is the
        // signed-in user's buildings.
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = PropertySelectionFragment.newInstance(host, false)
        // commitNow adds the fragment at once, so its view exists for requireView on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "properties").commitNow()
        root = fragment.requireView()
        list = root.findViewById(R.id.property_list)!!
    }

    @After
    fun tearDown() {
        // SelectedBuildings is reached statically and so outlives the test instance; the last test
        // leaves b-2 chosen in it, so an empty list is handed to it before Koin stops.
        SelectedBuildings.dispatch(arrayOf<Any?>(emptyList<String>()), 488931024, -488931023, 0)
        stopKmmKoin(koin)
    }

    private fun rows(): List<View> {
        // Measuring with 0 (unspecified) and laying out at 1000 by 2000 makes the RecyclerView
        // bind a holder for each of the three rows; without it findViewHolderForAdapterPosition
        // returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun names() = rows().map { it.findViewById<TextView>(R.id.property_name)!!.text.toString() }

    /**
     * A row counts as starred when its favourite view is selected.
     */
    private fun starred() = rows().filter { it.findViewById<View>(R.id.property_favourite)!!.isSelected }
        .map { it.findViewById<TextView>(R.id.property_name)!!.text.toString() }

    @Test
    fun theUsersBuildingsAreListedASearchNarrowsThemAndNoMatchShowsTheEmptyView() {
        waitFor { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("Elm Street Plaza", "Harbor Tower", "Riverside Depot"), names().sorted())
        // At least one hideBanner call happened while the first page loaded.
        assertTrue(host.bannersHidden > 0)
        // The buildings listing is asked for the phone (mobile=true) with each building's modules, by name.
        val listings = server.requests.filter { it.path == "/buildings" }.map { it.query }
        // The queries themselves are the failure message, so a mismatch shows what was asked.
        assertTrue(listings.toString(), listings.isNotEmpty() && listings.all { it["mobile"] == "true" && it["include"] == "modules" && it["ordering"] == "name" })

        // Every building is there: the list scrolled to its end asks the server for no page past it.
        scrollToEnd(list)
        // An equal count means scrolling to the end sent no further /buildings request.
        assertEquals(listings.size, server.requests.count { it.path == "/buildings" })

        // The lower-case "river" still matches "Riverside Depot", and only that row remains.
        root.findViewById<EditText>(R.id.property_search)!!.setText("river")
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Riverside Depot"), names())

        root.findViewById<EditText>(R.id.property_search)!!.setText("no such place")
        // A query that matches nothing must show the empty view and hide the list.
        val empty = root.findViewById<TextView>(R.id.property_empty)!!
        waitFor { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun offlineASearchNarrowsTheStoredBuildings() {
        waitFor { list.adapter!!.itemCount == 3 }
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", false)
        // The count before the search, so the wait below ends only on a hideBanner call made after
        // it.
        val shown = host.bannersHidden

        // The stored names are matched anywhere in the name, not only at its start.
        root.findViewById<EditText>(R.id.property_search)!!.setText("depot")
        waitFor { host.bannersHidden > shown }
        assertEquals(listOf("Riverside Depot"), names())
    }

    @Test
    fun aStarSavesTheFavouritesToTheServerAndAChosenBuildingScopesTheLists() {
        // The user starts with two of the three buildings starred: Elm Street Plaza and Harbor
        // Tower.
        waitFor { list.adapter!!.itemCount == 3 && starred().size == 2 }
        assertEquals(listOf("Elm Street Plaza", "Harbor Tower"), starred().sorted())

        val harbor = rows().first { it.findViewById<TextView>(R.id.property_name)!!.text == "Harbor Tower" }
        // Unstarring Harbor Tower leaves Elm Street Plaza as the only favourite.
        harbor.findViewById<View>(R.id.property_favourite)!!.performClick()
        waitFor { starred().size == 1 }
        assertEquals(listOf("Elm Street Plaza"), starred())

        // The All / Favourites switch asks the server for the favourites: only the one left.
        val filter = root.findViewById<TextView>(R.id.property_list_filter)!!
        filter.performClick()
        waitFor { list.adapter!!.itemCount == 1 }
        // After one click the switch reads "Favourites".
        assertEquals("Favourites", filter.text.toString())
        assertEquals(listOf("Elm Street Plaza"), names())

        // Offline, the switch reads the favourites the device stored with the user: the same one.
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", false)
        // Offline, the first click goes back to All (three rows) and the second to Favourites,
        // which still has only Elm Street Plaza.
        filter.performClick()
        waitFor { list.adapter!!.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        filter.performClick()
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Elm Street Plaza"), names())

        // Tapping Elm Street Plaza makes b-2 the only selected building and finishes the host
        // activity.
        rows().first { it.findViewById<TextView>(R.id.property_name)!!.text == "Elm Street Plaza" }.performClick()
        assertEquals(listOf("b-2"), SelectedBuildings.ids())
        assertTrue(host.isFinishing)
    }
}
