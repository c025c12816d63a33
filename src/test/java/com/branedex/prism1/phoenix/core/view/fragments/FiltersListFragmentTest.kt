package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.entity.FilteringEntity
import com.branedex.prism1.stopAppAndDeleteDatabase
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FiltersListFragmentTest {

    /** The screen that shows the filters sheet: it takes the filter the sheet delivers. */
    class Host : AppCompatActivity(), FiltersListFragment.OnFiltersChangedListener {
        val delivered = mutableListOf<FilteringEntity>()

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onFilterChanged(filter: FilteringEntity) {
            delivered.add(filter)
        }
    }

    @After
    fun stopApp() = stopAppAndDeleteDatabase()

    @Test
    fun theCheckedStatusesNarrowTheFilterAndActiveExcludesTheOthers() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val sheet = FiltersListFragment().apply { arguments = bundleOf("sectionList" to "Work orders") }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet, "filters").commitNow()
        val root = sheet.requireView()
        fun chip(id: Int) = root.findViewById<Chip>(id)!!

        assertEquals("Filter Work orders", root.findViewById<TextView>(R.id.filters_toolbar_title)!!.text.toString())

        chip(R.id.chip_status_open).isChecked = true
        chip(R.id.chip_status_completed).isChecked = true
        chip(R.id.chip_status_active).isChecked = true
        assertFalse(chip(R.id.chip_status_open).isChecked)
        chip(R.id.chip_status_open).isChecked = true
        chip(R.id.chip_status_completed).isChecked = true
        chip(R.id.chip_status_on_hold).isChecked = true
        assertFalse(chip(R.id.chip_status_active).isChecked)

        root.findViewById<TextView>(R.id.apply_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val filter = host.delivered.single()
        assertEquals(setOf("open", "completed", "onhold"), filter.status!!.toSet())
        assertEquals(false, filter.showGrouped)
        assertTrue(host.supportFragmentManager.findFragmentByTag("filters") == null)
        assertNull(filter.sortBy)
    }
}
