/*
 * Drives the URL settings screen under Robolectric and checks where an entered address ends up.
 * The keyboard's Done action takes the typed address, and the done button applies it: the address
 * is written to the environment manager, to EnvironmentSwitcher and to the url_settings
 * preferences, and then the sign-in screen starts with FLAG_ACTIVITY_CLEAR_TOP. A listed address
 * brings its whole environment entry with it. An invalid entry followed by cancel leaves nothing
 * saved.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.prism1.R
import com.google.android.material.textfield.TextInputLayout
import o.EnvironmentSwitcher
import o.GetPmTaskListUseCaseImpl
import o.UrlPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UrlSettingsActivityTest {

    /**
     * Each test builds the Application's database and Koin graph through the activity, so both are
     * closed after every test and the next test starts its own.
     */
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    private fun openSettings(): UrlSettingsActivity {
        val activity = Robolectric.buildActivity(UrlSettingsActivity::class.java).setup().get()
        // setup() can return before work posted to the main looper has run, so the looper is idled
        // before a test touches the screen's views.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun theNextStartOfTheAppUsesTheSavedUrl() {
        val activity = openSettings()
        val input = activity.requireViewById<EditText>(R.id.url_input)
        // As keyboards leave it: a space after the address.
        input.setText("http://127.0.0.1:8124 ")
        // The keyboard's Done takes the typed text, and the button click that follows applies it.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        activity.requireViewById<TextView>(R.id.done_button).performClick()
        // The looper is drained so anything the click posted to the main looper has run before the
        // checks.
        ShadowLooper.idleMainLooper()
        // The trailing space typed above is gone in all three places that keep the address, so the
        // value is trimmed before it is stored.
        assertEquals("http://127.0.0.1:8124", KmmServiceLocator.environmentManager.currentEnvironment.apiUrl)
        assertEquals("http://127.0.0.1:8124", EnvironmentSwitcher.baseUrl)
        assertEquals("http://127.0.0.1:8124",
            activity.getSharedPreferences("url_settings", Context.MODE_PRIVATE).getString("api_url", null))
        // A fresh sign-in screen: the screens under it close.
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginMainActivity::class.java.name, login.component!!.className)
        // CLEAR_TOP is tested as one bit of flags, so other flags set with it do not fail the
        // check.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        // The Application's environment setup, as it runs at each start of the app (a new process).
        EnvironmentSwitcher.updateBaseUrl(null)
        // updateBaseUrl(null) runs first, so the checks after initialize see the address it
        // restores at start-up and not the one the click set.
        GetPmTaskListUseCaseImpl.initialize(activity.application, activity.resources)
        assertEquals("http://127.0.0.1:8124", KmmServiceLocator.environmentManager.currentEnvironment.apiUrl)
        assertEquals("http://127.0.0.1:8124", EnvironmentSwitcher.baseUrl)
    }

    @Test
    fun aListedAddressTakesItsEnvironmentAsListed() {
        // Index 1 picks an entry other than the first, so the test needs the manager to list at
        // least two environments.
        val listed = KmmServiceLocator.environmentManager.availableEnvironments[1]
        val activity = openSettings()
        val input = activity.requireViewById<EditText>(R.id.url_input)
        input.setText(listed.apiUrl)
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        activity.requireViewById<TextView>(R.id.done_button).performClick()
        ShadowLooper.idleMainLooper()
        // With its support lines and certificate pins, not a bare address.
        assertEquals(listed, KmmServiceLocator.environmentManager.currentEnvironment)
    }

    @Test
    fun invalidUrlIsRefused() {
        val activity = openSettings()
        val input = activity.requireViewById<EditText>(R.id.url_input)
        input.setText("not an address")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The error shows on the TextInputLayout that wraps the field, not on the EditText.
        assertEquals("Enter a valid URL", activity.requireViewById<TextInputLayout>(R.id.url_input_layout).error.toString())
        assertFalse(activity.isFinishing)
        // Corrected, the address is taken and the error goes.
        input.setText("http://127.0.0.1:8124")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // A null error after the second Done shows that taking a valid address clears the layout's
        // error.
        assertNull(activity.requireViewById<TextInputLayout>(R.id.url_input_layout).error)
        // Cancel leaves the screen; the address taken without Done is not applied.
        activity.requireViewById<TextView>(R.id.cancel_button).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        // UrlPreferences.saved returning null shows nothing was written, even though Done had
        // taken a valid address.
        assertNull(UrlPreferences.saved(activity))
    }
}
