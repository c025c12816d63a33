package com.branedex.prism1.phoenix.core.view.activities

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.branedex.prism1.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.activity_fragmentContainer_FrameLayout })
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun showFragmentAddsToContainerOnBackStack() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.showFragment(fragment, "details")
        ShadowLooper.idleMainLooper()
        val manager = activity.supportFragmentManager
        assertSame(fragment, manager.findFragmentById(R.id.activity_fragmentContainer_FrameLayout))
        assertSame(fragment, manager.findFragmentByTag("details"))
        assertEquals("recipe", manager.getBackStackEntryAt(0).name)
    }
}
