package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.entity.CountryCodeEntity
import common.CountryCodesAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.CountryItem

/**
 * The new work order's country-code picker. The sheet's onCreate is a protection check
 * that stops at the protector's runtime stand-in, so hosting it fails there; its country list
 * (o.LoadFloorSpaceUseCase) names its language through a hidden-string decoder too. The sheet's rows are
 * driven behind the check: the typed search narrows them and a tapped row goes to the sheet's listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CountryCodesFragmentTest {

    class Host : AppCompatActivity(), CountryCodesFragment.CountryCodeListener {
        val chosen = mutableListOf<CountryItem?>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onCountrySelected(country: CountryItem?) {
            chosen.add(country)
        }
    }

    @Test
    fun theSearchNarrowsTheCountriesAndATappedRowGoesToTheListener() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        val countries = listOf(
            CountryCodeEntity("44", "+44 United Kingdom", 0, "GB"),
            CountryCodeEntity("1", "+1 United States", 1, "US"),
            CountryCodeEntity("49", "+49 Germany", 2, "DE"),
        )
        val adapter = CountryCodesAdapter(host, object : CountryCodesAdapter.OnCountryClickListener {
            override fun onCountryClicked(apiCountry: CountryItem?) = host.onCountrySelected(apiCountry)
        }, mutableListOf())
        adapter.allCountries = countries
        adapter.filteredCountries.addAll(countries)

        adapter.filter.filter("united")
        waitFor { adapter.itemCount == 2 }
        assertEquals(listOf("GB", "US"), adapter.filteredCountries.map { it.region })

        adapter.filter.filter("+49")
        waitFor { adapter.itemCount == 1 }
        val row = adapter.onCreateViewHolder(FrameLayout(host), 0)
        adapter.onBindViewHolder(row, 0)
        assertEquals("+49 Germany", row.name.text.toString())
        row.name.performClick()
        assertEquals(listOf("49"), host.chosen.map { it?.id })

        adapter.filter.filter("")
        waitFor { adapter.itemCount == 3 }
        // a row below the first hands on its own country
        adapter.onBindViewHolder(row, 1)
        row.name.performClick()
        assertEquals(listOf("49", "1"), host.chosen.map { it?.id })
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertEquals(true, condition())
    }
}
