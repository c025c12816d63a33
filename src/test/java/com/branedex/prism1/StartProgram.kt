package com.branedex.prism1

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.prism1.phoenix.core.view.fragments.BaseFragment
import o.EnvironmentSwitcher
import o.UrlPreferences
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

/**
 * The README's start command: runs the program the way Android does, under Robolectric (the
 * Application from the manifest, then the launcher activity and each activity it starts), and
 * prints the texts that each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {

    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The backend replacement, and the app pointed at it through its URL setting, as
        // UrlSettingsFragment does.
        val server = BackendServer()
        val url = server.start()
        println("== server: $url")
        KmmServiceLocator.environmentManager.setCurrentEnvironment(PrismEnvironment(url))
        UrlPreferences.save(app, url)
        EnvironmentSwitcher.updateBaseUrl(url)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var intent: Intent? = launcher
        var screens = 0
        while (intent != null && screens < 5) {
            val screen = try {
                Class.forName(intent.component!!.className) as Class<Activity>
            } catch (e: ClassNotFoundException) {
                println("== next screen: ${intent.component!!.className} (not in the build)")
                break
            }
            val controller = Robolectric.buildActivity(screen, intent)
            val activity = try {
                controller.setup().get()
            } catch (e: RuntimeException) {
                // A fragment's protection check (BaseFragment.onCreate) stops the screen: the start ends there.
                if (!stoppedByCheck(e)) throw e
                val fragments = (controller.get() as FragmentActivity).supportFragmentManager.fragments
                println("== screen: ${screen.simpleName} is stopped by BaseFragment's protection check (onCreate) of " +
                    fragments.filterIsInstance<BaseFragment>().joinToString { it.javaClass.simpleName })
                break
            }
            // The screen's work runs on background dispatchers too: let it settle before reading.
            var next: Intent? = null
            val until = System.currentTimeMillis() + 10_000
            while (next == null && System.currentTimeMillis() < until) {
                ShadowLooper.idleMainLooper()
                next = shadowOf(activity).nextStartedActivity
                if (next == null) Thread.sleep(50)
            }
            screens++
            println("== screen: ${activity.javaClass.simpleName}")
            screenTexts(activity.window.decorView).forEach { println(it) }
            intent = next
            // A system screen (the notification permission request the login screen asks for) has no
            // component in this app: the start ends there.
            if (intent != null && intent.component == null) {
                println("== next screen: ${intent.action} (a system screen)")
                break
            }
        }
        server.stop()
    }

    companion object {
        /** Whether [e] or one of its causes comes from BaseFragment's protection check (its onCreate). */
        fun stoppedByCheck(e: Throwable) = generateSequence(e) { it.cause }.any { thrown ->
            thrown.stackTrace.any { it.className == BaseFragment::class.java.name && it.methodName == "onCreate" }
        }

        fun screenTexts(view: View): List<String> {
            if (!view.isShown) return emptyList()
            if (view is ViewGroup) return (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
            if (view is EditText) return listOf("[${view.text.ifEmpty { view.hint ?: "" }}]")
            if (view is TextView && view.text.isNotBlank()) return listOf(view.text.toString())
            return emptyList()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartProgram::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
