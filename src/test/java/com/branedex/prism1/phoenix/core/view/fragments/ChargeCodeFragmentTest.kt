package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import com.branedex.prism1.R
import common.ChargeCodeListener
import kotlinx.coroutines.runBlocking
import o.MobileAssigneesUseCaseModuleKtmobileAssigneesUseCaseModule1 as ChargeCodeAdapter
import o.WorkflowEntityCompanionio_realm_kotlin_fields9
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
import java.time.Duration

/**
 * Labour hours' charge code, at the charge-code sheet: ChargeCodeFragment hosted in a screen
 * that takes the chosen code, its view model's use case from Koin, against the server replacement.
 * The sheet is added to the screen's content (not shown as a dialog: the dialog's start runs the
 * base's hidden-name check), and the screen is not drawn, because the list's rows inflate through
 * DataBindingUtil, whose generated mapper is not in this build: a row is bound by hand to pick a code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChargeCodeFragmentTest {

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

    class Host : AppCompatActivity(), ChargeCodeListener {
        val chosen = mutableListOf<ChargeCode>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onChargeCodeSelected(chargeCode: ChargeCode) {
            chosen.add(chargeCode)
        }
    }

    private class Row(root: FrameLayout, title: TextView, mark: View) :
        WorkflowEntityCompanionio_realm_kotlin_fields9(null, root, root, title, mark) {
        override fun executeBindings() {}
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun hasPendingBindings() = false
        override fun invalidateAll() {}
    }

    private lateinit var koin: Koin

    @Before
    fun logIn() {
        koin = startKmmKoin(baseUrl, "charge-codes", kmmAppModules() + useCaseModule)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    @Test
    fun theActiveCodesAreListedASearchNarrowsThemAndTheChosenCodeIsHandedBack() {
        val host = Robolectric.buildActivity(Host::class.java).create().start().resume().get()
        val sheet = ChargeCodeFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet, ChargeCodeFragment.tag()).commitNow()
        val root = sheet.requireView()
        val list = root.findViewById<RecyclerView>(R.id.chargeCodeList)!!
        val adapter = list.adapter as ChargeCodeAdapter
        val empty = root.findViewById<View>(R.id.emptyView)!!

        // the inactive code is not offered
        waitFor { adapter.itemCount == 3 }
        assertEquals(listOf("4100 Repairs", "4200 Preventive maintenance", "4300 Tenant billable"),
            adapter.items.map { it.incomeCode.orEmpty() }.sorted())
        assertEquals(View.GONE, empty.visibility)

        root.findViewById<EditText>(R.id.searchInput)!!.setText("billable")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitFor { adapter.itemCount == 1 }
        assertEquals("4300 Tenant billable", adapter.items.single().incomeCode)

        root.findViewById<EditText>(R.id.searchInput)!!.setText("plumbing")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitFor { adapter.itemCount == 0 }
        assertEquals(View.VISIBLE, empty.visibility)

        // the search cleared, all of them again, in the server's order; the third row picked hands on its own code
        root.findViewById<EditText>(R.id.searchInput)!!.setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitFor { adapter.itemCount == 3 }
        val row = FrameLayout(host)
        val holder = ChargeCodeAdapter.ViewHolder(Row(row, TextView(host), View(host)))
        adapter.onBindViewHolder(holder, 2)
        assertEquals("4300 Tenant billable", holder.binding.title.text.toString())
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("cc-3"), host.chosen.map { it.id })
        assertNull(host.supportFragmentManager.findFragmentByTag(ChargeCodeFragment.tag()))
    }
}
