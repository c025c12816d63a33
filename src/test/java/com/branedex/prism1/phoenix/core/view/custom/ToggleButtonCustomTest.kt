/*
 * Checks ToggleButtonCustom inside a single-selection ChipGroup. Toggling one button checks it and
 * leaves the other unchecked, and toggling it again unchecks it, so the group does not keep one
 * button forced on.
 */
package com.branedex.prism1.phoenix.core.view.custom

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.branedex.prism1.R
import com.branedex.prism1.closeDatabaseAndStopKoin
import com.google.android.material.chip.ChipGroup
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToggleButtonCustomTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    /** Two buttons without ids in a single-selection group. */
    @Test
    fun singleSelectionKeepsOnlyTheToggledButtonCheckedAndLetsItBeUnchecked() {
        // Material views such as ChipGroup read attributes from the theme, so the application
        // context is wrapped in AppTheme.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme)
        val group = ChipGroup(context).apply { isSingleSelection = true }
        val first = ToggleButtonCustom(context)
        val second = ToggleButtonCustom(context)
        group.addView(first)
        group.addView(second)

        first.toggle()
        assertTrue(first.isChecked)
        assertFalse(second.isChecked)

        first.toggle()
        assertFalse(first.isChecked)
    }
}
