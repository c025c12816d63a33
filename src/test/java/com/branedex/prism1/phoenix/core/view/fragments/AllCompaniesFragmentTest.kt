/*
 * Hosts AllCompaniesFragment beside a FiltersScreen fragment that implements
 * AllFiltersListResultCallBacks, and checks the companies flow against a BackendServer. The test
 * covers the list load, the apply count, no extra page request after scrolling to the end, a
 * search, and Apply handing the picked company to FiltersScreen. Before each test a Koin graph is
 * started and signed in. Three organizations are then added straight over HTTP with a token from
 * /auth/login, so the list holds them plus Northwind Facilities.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import com.branedex.prism1.R
import common.AllFiltersListResultCallBacks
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
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The companies filter list hosted as the filters screen opens it, with its view model from
 * o.useCaseModule, against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AllCompaniesFragmentTest {

    companion object {
        private val server = BackendServer()
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // start returns the base URL used both by the app's Koin graph and by the direct HTTP
            // calls in post.
            baseUrl = server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Overrides nothing of CompanySheetListener; the test reads the choice from FiltersScreen
     * instead.
     */
    class Host : AppCompatActivity(), AllCompaniesFragment.CompanySheetListener {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    /** The filters screen that opened the list: it takes the chosen company. */
    class FiltersScreen : Fragment(), AllFiltersListResultCallBacks {
        /**
         * Records each company handed back, null included, so the test can check there was exactly
         * one call, with Birch Retail.
         */
        val chosen = mutableListOf<OrgTenant?>()
        override fun onCompanySelected(company: OrgTenant?) {
            chosen.add(company)
        }
    }

    private lateinit var koin: Koin

    private fun post(path: String, body: String, token: String?): String {
        // Sends a JSON body and returns the response text. Reading inputStream throws an
        // IOException on an error status, so a refused setup call fails the test.
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // With no token, as for the login call, no Authorization header is sent.
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }

    @Before
    fun logIn() {
        koin = startKmmKoin(baseUrl, "companies", kmmAppModules() + useCaseModule)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
        // The token is cut out of the login response with a regex. The !! fails the setup if the
        // response has no "token" field.
        val token = Regex("\"token\":\"([^\"]+)\"")
            .find(post("/auth/login", """{"email":"tech@example.com","password":"password1"}""", null))!!.groupValues[1]
        // These companies are created with the token, so they exist before the sheet first asks
        // the server for companies.
        for ((name, type) in listOf("Acme Tenants" to "tenant", "Birch Retail" to "tenant", "Cedar Property Management" to "pmo")) {
            post("/organizations", """{"name":"$name","organization_type":"$type"}""", token)
        }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    private fun names(list: RecyclerView): List<String> {
        // Laying out at 1000×2000 binds the rows, so each position has a view holder.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.company_name)!!.text.toString()
        }
    }

    @Test
    fun theCompaniesAreListedASearchNarrowsThemAndTheConfirmedChoiceIsHandedBack() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = FiltersScreen()
        host.supportFragmentManager.beginTransaction().add(screen, "filters").commitNow()
        val sheet = AllCompaniesFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet, "companies").commitNow()
        val root = sheet.requireView()
        val list = root.findViewById<RecyclerView>(R.id.rv_companies)!!
        val apply = root.findViewById<TextView>(R.id.btn_apply)!!

        // The wait is for exactly four rows: the three added in logIn plus Northwind Facilities.
        waitFor { list.adapter!!.itemCount == 4 }
        assertEquals(listOf("Acme Tenants", "Birch Retail", "Cedar Property Management", "Northwind Facilities"), names(list).sorted())
        // The apply label carries the count of listed companies, which is 4 here.
        assertEquals("Apply (4)", apply.text.toString())

        // Every company is there: the list scrolled to its end asks the server for no page past it.
        val pagesAsked = server.requests.count { it.path == "/organizations/search" }
        scrollToEnd(list)
        assertEquals(pagesAsked, server.requests.count { it.path == "/organizations/search" })

        root.findViewById<EditText>(R.id.et_search)!!.setText("Birch")
        // idleFor moves the looper's clock ahead 300 ms, so anything posted with a delay up to
        // that long runs. Plain idle would not move time forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The narrowed list arrives after the text is set, so the wait is for the row count to
        // drop to one.
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Birch Retail"), names(list))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Apply follows the row pick. The looper is then drained, so the callback and the sheet's
        // removal have run before the checks.
        apply.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The names are read with it?.name because the callback takes a nullable company.
        assertEquals(listOf("Birch Retail"), screen.chosen.map { it?.name })
        assertNull(host.supportFragmentManager.findFragmentByTag("companies"))
    }
}
